/*
 * Static logging facade. Every method forwards to one Lumberjack held in a static field. The
 * static initializer picks that logger when the class loads: a FakeLumberjack console logger when
 * TestUtils reports JUnit mode, otherwise the real Lumberjack. Each log call returns a
 * HipsterToken. Sending the token routes back through sendToPolice to the same logger's
 * Crashlytics hook.
 */
package com.taltatia.common.log;

import com.taltatia.common.utils.TestUtils;

public class Hipster {

    /**
     * Set only in the static initializer; all calls share this one logger.
     */
    private static Lumberjack instance;

    static {
        // The real logger is built first and replaced in JUnit mode.
        instance = new Lumberjack();

        if (TestUtils.isJunitMode()) {
            // console logging for the tests
            instance = new FakeLumberjack();
        }
    }

    private Hipster() {}

    /**
     * With Lumberjack the tag is held per thread and cleared by the next log call, so it applies
     * to exactly one message on the calling thread.
     */
    public static HipsterInteractions tag(String tag) {
        return instance.tag(tag);
    }

    /**
     * Each method calls the logger directly. Lumberjack derives the tag from a fixed stack depth
     * of 3 (log, the Lumberjack level method, this method, then the caller), so adding another
     * layer here would tag messages with the wrong class.
     */
    public static HipsterToken v(String message, Object... args) {
        return instance.v(message, args);
    }

    public static HipsterToken v(Throwable throwable) {
        return instance.v(throwable);
    }

    public static HipsterToken v(Throwable throwable, String message, Object... args) {
        return instance.v(throwable, message, args);
    }

    public static HipsterToken i(String message, Object... args) {
        return instance.i(message, args);
    }

    public static HipsterToken i(Throwable throwable) {
        return instance.i(throwable);
    }

    public static HipsterToken i(Throwable throwable, String message, Object... args) {
        return instance.i(throwable, message, args);
    }

    public static HipsterToken d(String message, Object... args) {
        return instance.d(message, args);
    }

    public static HipsterToken d(Throwable throwable) {
        return instance.d(throwable);
    }

    public static HipsterToken d(Throwable throwable, String message, Object... args) {
        return instance.d(throwable, message, args);
    }

    public static HipsterToken w(String message, Object... args) {
        return instance.w(message, args);
    }

    public static HipsterToken w(Throwable throwable) {
        return instance.w(throwable);
    }

    public static HipsterToken w(Throwable throwable, String message, Object... args) {
        return instance.w(throwable, message, args);
    }

    public static HipsterToken e(String message, Object... args) {
        return instance.e(message, args);
    }

    public static HipsterToken e(Throwable throwable) {
        return instance.e(throwable);
    }

    public static HipsterToken e(Throwable throwable, String message, Object... args) {
        return instance.e(throwable, message, args);
    }

    /**
     * Package-private hook through which HipsterToken.send reaches the active logger.
     */
    static void sendToPolice(HipsterToken token) {
        instance.logToCrashlytics(token);
    }

}

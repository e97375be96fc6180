/*
 * Console logger used in place of Lumberjack under JUnit. V, I, D and W messages are printed to
 * stdout with a level prefix. E messages go to stderr. Any throwable is printed with its stack
 * trace. Every call returns the same shared stub token. Sending that token reaches
 * logToCrashlytics, which does nothing here. tag() ignores its argument.
 */
package com.taltatia.common.log;

import com.taltatia.common.locale.LocaleUtils;

class FakeLumberjack extends Lumberjack {

    /**
     * Shared by all calls; its format is null and it is never sent anywhere, because
     * logToCrashlytics is a no-op.
     */
    private static final HipsterToken stubToken = new HipsterToken(new IllegalArgumentException("stub"), null);

    @Override
    public HipsterToken v(String message, Object... args) {
        // The level prefix becomes part of the format string, so "%d" with args [5] prints "V/5".
        System.out.println(format("V/" + message, args));
        return stubToken;
    }

    @Override
    public HipsterToken v(Throwable throwable) {
        // The no-argument printStackTrace writes to System.err, so stack traces from every level
        // appear on stderr, while non-error messages go to stdout.
        throwable.printStackTrace();
        return stubToken;
    }

    @Override
    public HipsterToken v(Throwable throwable, String message, Object... args) {
        throwable.printStackTrace();
        System.out.println(format("V/" + message, args));
        return stubToken;
    }

    @Override
    public HipsterToken i(String message, Object... args) {
        System.out.println(format("I/" + message, args));
        return stubToken;
    }

    @Override
    public HipsterToken i(Throwable throwable) {
        throwable.printStackTrace();
        return stubToken;
    }

    @Override
    public HipsterToken i(Throwable throwable, String message, Object... args) {
        throwable.printStackTrace();
        System.out.println(format("I/" + message, args));
        return stubToken;
    }

    @Override
    public HipsterToken d(String message, Object... args) {
        System.out.println(format("D/" + message, args));
        return stubToken;
    }

    @Override
    public HipsterToken d(Throwable throwable) {
        throwable.printStackTrace();
        return stubToken;
    }

    @Override
    public HipsterToken d(Throwable throwable, String message, Object... args) {
        throwable.printStackTrace();
        System.out.println(format("D/" + message, args));
        return stubToken;
    }

    @Override
    public HipsterToken w(String message, Object... args) {
        System.out.println(format("W/" + message, args));
        return stubToken;
    }

    @Override
    public HipsterToken w(Throwable throwable) {
        throwable.printStackTrace();
        return stubToken;
    }

    @Override
    public HipsterToken w(Throwable throwable, String message, Object... args) {
        throwable.printStackTrace();
        System.out.println(format("W/" + message, args));
        return stubToken;
    }

    @Override
    public HipsterToken e(String message, Object... args) {
        // Error messages use stderr, unlike the other levels.
        System.err.println(format("E/" + message, args));
        return stubToken;
    }

    @Override
    public HipsterToken e(Throwable throwable) {
        throwable.printStackTrace(System.err);
        return stubToken;
    }

    @Override
    public HipsterToken e(Throwable throwable, String message, Object... args) {
        throwable.printStackTrace(System.err);
        System.err.println(format("E/" + message, args));
        return stubToken;
    }

    /**
     * Formats only when args are given, as Lumberjack does, so a message with a literal '%' and no
     * args is printed unchanged.
     */
    private static String format(String message, Object... args) {
        // Example: ("D/%d%%", 5) becomes "D/5%", formatted with the fixed programmatic locale
        // rather than the default one, while ("D/50%") with no args is returned as is.
        return args != null && args.length > 0 ? String.format(LocaleUtils.PROGRAMMATIC_LOCALE, message, args) : message;
    }

    /**
     * HipsterToken.send ends here, so sending tokens under JUnit has no effect.
     */
    @Override
    void logToCrashlytics(HipsterToken token) {
        // stub
    }

    @Override
    public HipsterInteractions tag(String tag) {
        // The tag is discarded; calls made through the returned interface print without it.
        return this;
    }

}

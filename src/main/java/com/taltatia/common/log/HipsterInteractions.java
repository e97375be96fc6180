/*
 * Logging contract with five levels. Each level has three overloads: a format message with
 * arguments, a throwable alone, and a throwable with a message. Every call returns a HipsterToken
 * that can later be sent.
 */
package com.taltatia.common.log;

public interface HipsterInteractions {

    HipsterToken v(String message, Object... args);
    HipsterToken v(Throwable throwable);
    HipsterToken v(Throwable throwable, String message, Object... args);

    HipsterToken i(String message, Object... args);
    HipsterToken i(Throwable throwable);
    HipsterToken i(Throwable throwable, String message, Object... args);

    HipsterToken d(String message, Object... args);
    HipsterToken d(Throwable throwable);
    HipsterToken d(Throwable throwable, String message, Object... args);

    HipsterToken w(String message, Object... args);
    HipsterToken w(Throwable throwable);
    HipsterToken w(Throwable throwable, String message, Object... args);

    HipsterToken e(String message, Object... args);
    HipsterToken e(Throwable throwable);
    HipsterToken e(Throwable throwable, String message, Object... args);
}

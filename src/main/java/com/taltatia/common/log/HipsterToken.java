/*
 * Records the throwable, format and arguments of one log call; send() hands them to Hipster for
 * Crashlytics reporting.
 */
package com.taltatia.common.log;

public class HipsterToken {

    final Throwable throwable;
    final Object[] formatArguments;
    final String format;

    HipsterToken(Throwable throwable, String format, Object... formatArguments) {
        this.throwable = throwable;
        this.format = format;
        this.formatArguments = formatArguments;
    }

    public void send() {
        Hipster.sendToPolice(this);
    }

}

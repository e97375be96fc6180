/*
 * Timber debug tree that formats messages with the Locale given at construction instead of the
 * default locale.
 */
package com.taltatia.common.log;

import java.util.Locale;

import timber.log.Timber;

public class TimberDebugTreeWithLocale extends Timber.DebugTree {

    private final Locale locale;

    TimberDebugTreeWithLocale(Locale locale) {
        this.locale = locale;
    }

    @Override
    protected String formatMessage(String message, Object[] args) {
        return String.format(locale, message, args);
    }

}

/*
 * Holds a fixed English locale and a default currency code, plus getDeviceLocale, which reads the
 * JVM default locale on each call.
 */
package com.taltatia.common.locale;

import java.util.Locale;

public final class LocaleUtils
{
	public static final Locale PROGRAMMATIC_LOCALE = Locale.ENGLISH;

	public static final String defaultCurrencyCode = "EUR";

	public static final LocaleUtils INSTANCE = new LocaleUtils();


	private LocaleUtils()
	{
	}

	public static Locale getDeviceLocale()
	{
		return Locale.getDefault();
	}
}

package de.zenrorix.android;

import java.util.Locale;

public final class BuildConfig {
	/**
	 * Provides the locale commonly used by the app.
	 */
	public static final Locale locale = Locale.GERMANY;
}

/*
 * Classifies a referrer Uri into one of four Referrers labels. An http or https scheme maps to
 * CHROME, and an android-app Uri is mapped by its package name to GOOGLE_APP or GOOGLE_BOT.
 * Everything else yields UNKNOWN.
 */
package com.taltatia.zenrorix.tracking;

import android.net.Uri;

import com.taltatia.common.log.Hipster;
import com.google.android.gms.appindexing.AndroidAppUri;

public class ReferrerParser {

	private final Uri mReferrer;

	public ReferrerParser(final Uri referrer) {
		mReferrer = referrer;
	}

	public String parse() {

		// A null referrer skips every check and returns UNKNOWN after an error log. The equals
		// calls put the constant first, so a null scheme is tolerated and falls through.
		if (mReferrer != null) {

			// Web referrers (http/https)
			if ("http".equals(mReferrer.getScheme()) || "https".equals(mReferrer.getScheme())) {
				return Referrers.CHROME;
			}

			// Referrers with scheme android-app
			else if ("android-app".equals(mReferrer.getScheme())) {

				String packageName = AndroidAppUri.newAndroidAppUri(mReferrer).getPackageName();

				if ("com.google.android.googlequicksearchbox".equals(packageName)) {
					return Referrers.GOOGLE_APP;
				}

				else if ("com.google.appcrawler".equals(packageName)) {
					return Referrers.GOOGLE_BOT;
				}
			}
			// Reached for schemes that are neither web nor android-app, and for android-app
			// packages that match neither known name.
			Hipster.d("Unknown referrer [default] %s", mReferrer.toString());
			return Referrers.UNKNOWN;
		}
		Hipster.e("Referrer is null");
		return Referrers.UNKNOWN;
	}

	public interface Referrers {
		String CHROME = "Chrome";
		String GOOGLE_APP = "GoogleApp";
		String GOOGLE_BOT = "GoogleBot";
		String UNKNOWN = "UnknownReferrer";
	}
}

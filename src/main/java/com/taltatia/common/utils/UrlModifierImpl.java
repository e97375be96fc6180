/*
 * Appends a fixed set of tracking query parameters to a URL. appendTrackingParams parses the URL
 * and adds origin and source markers, platform data from ApplicationInfo, session and install IDs,
 * app build details, latitude and longitude, and the tracking opt-out flag. It then rebuilds the
 * URL string. Every value is read from the injected providers at call time, so nothing is cached
 * between calls. The PARAM_ constants are the query keys, and ORIGIN and the SOURCE_ constants are
 * fixed values.
 */
package com.taltatia.common.utils;

import android.net.Uri;

import com.taltatia.common.app.ApplicationInfo;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.AppSnippet;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.AppSnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.GeoSnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.PrivacyAwareUserSessionSnippetProvider;
import com.taltatia.settings.AppSettings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UrlModifierImpl implements UrlModifier {
    public static final Companion Companion = new Companion(null);
    /**
     * Sent as visitOrigin on every URL this class produces.
     */
    public static final String ORIGIN = "inapp";
    public static final String PARAM_APP_BUILD = "appBuild";
    public static final String PARAM_APP_NAME = "appName";
    public static final String PARAM_APP_PACKAGE_NAME = "appPackageName";
    public static final String PARAM_APP_VERSION = "appVersion";
    public static final String PARAM_TALTATIA_INSTALL_ID = "taltatiaInstallId";
    public static final String PARAM_LAT = "lat";
    public static final String PARAM_LNG = "lng";
    public static final String PARAM_SESSION_ID = "sessionId";
    public static final String PARAM_SOURCE = "source";
    public static final String PARAM_TRACKING_LIMITED = "trackingLimited";
    public static final String PARAM_USER_PLATFORM_CATEGORY = "userPlatformCategory";
    public static final String PARAM_USER_PLATFORM_OS = "userPlatformOs";
    public static final String PARAM_USER_PLATFORM_OS_VER = "userPlatformOsVer";
    public static final String PARAM_VISIT_ORIGIN = "visitOrigin";
    /**
     * isPush picks between SOURCE_PUSH and SOURCE_SHELF for the source parameter.
     */
    public static final String SOURCE_PUSH = "crm-push";
    public static final String SOURCE_SHELF = "shelf";
    private final AppSettings appSettings;
    private final ApplicationInfo applicationInfo;
    private final AppSnippetProvider appSnippetProvider;
    private final GeoSnippetProvider geoSnippetProvider;
    private final PrivacyAwareUserSessionSnippetProvider userSessionSnippetProvider;

    /**
     * Has no members; the constants live on the outer class.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public UrlModifierImpl(ApplicationInfo applicationInfo, AppSnippetProvider appSnippetProvider, PrivacyAwareUserSessionSnippetProvider userSessionSnippetProvider, GeoSnippetProvider geoSnippetProvider, AppSettings appSettings) {
        Intrinsics.checkNotNullParameter(applicationInfo, "applicationInfo");
        Intrinsics.checkNotNullParameter(appSnippetProvider, "appSnippetProvider");
        Intrinsics.checkNotNullParameter(userSessionSnippetProvider, "userSessionSnippetProvider");
        Intrinsics.checkNotNullParameter(geoSnippetProvider, "geoSnippetProvider");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        this.applicationInfo = applicationInfo;
        this.appSnippetProvider = appSnippetProvider;
        this.userSessionSnippetProvider = userSessionSnippetProvider;
        this.geoSnippetProvider = geoSnippetProvider;
        this.appSettings = appSettings;
    }

    /**
     * Existing query parameters are kept, and appendQueryParameter adds pairs rather than
     * replacing them. A URL that already carries "source" therefore ends up with two "source"
     * entries. The builder encodes the values.
     */
    public String appendTrackingParams(String url, boolean isPush) {
        Intrinsics.checkNotNullParameter(url, "url");
        AppSnippet snippet = this.appSnippetProvider.getSnippet();
        // Parameters appear in the order of these calls. For example, a URL ending "?x=1" with
        // isPush false gives "?x=1&visitOrigin=inapp&source=shelf&…", and it ends
        // "&trackingLimited=1" when the user has opted out. The session and geo providers are each
        // queried twice, so the two IDs and the two coordinates come from separate snippet
        // fetches. String.valueOf turns the coordinates into text.
        String uri = Uri.parse(url).buildUpon().appendQueryParameter(PARAM_VISIT_ORIGIN, ORIGIN).appendQueryParameter(PARAM_SOURCE, isPush ? SOURCE_PUSH : SOURCE_SHELF).appendQueryParameter(PARAM_USER_PLATFORM_CATEGORY, this.applicationInfo.getUserPlatformCategory()).appendQueryParameter(PARAM_USER_PLATFORM_OS, this.applicationInfo.getPlatform()).appendQueryParameter(PARAM_USER_PLATFORM_OS_VER, this.applicationInfo.getOsVersion()).appendQueryParameter(PARAM_SESSION_ID, this.userSessionSnippetProvider.getSnippet().getSessionId()).appendQueryParameter(PARAM_TALTATIA_INSTALL_ID, this.userSessionSnippetProvider.getSnippet().getInstallId()).appendQueryParameter(PARAM_APP_BUILD, snippet.getBuild()).appendQueryParameter(PARAM_APP_PACKAGE_NAME, snippet.getPackageName()).appendQueryParameter(PARAM_APP_VERSION, snippet.getVersion()).appendQueryParameter(PARAM_APP_NAME, snippet.getName()).appendQueryParameter(PARAM_LAT, String.valueOf(this.geoSnippetProvider.getSnippet().getLat())).appendQueryParameter(PARAM_LNG, String.valueOf(this.geoSnippetProvider.getSnippet().getLng())).appendQueryParameter(PARAM_TRACKING_LIMITED, this.appSettings.getTracking().isTrackingOptOut() ? "1" : "0").build().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "builder.build().toString()");
        return uri;
    }
}

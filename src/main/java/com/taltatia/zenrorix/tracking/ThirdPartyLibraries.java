package com.taltatia.zenrorix.tracking;

/**
 * This class contains string identifiers of third party libraries the application
 * uses.
 */
public final class ThirdPartyLibraries {

    /**
     * The app's internal tracking library.
     */
    public static final String INTERNAL_TRACKING = "internal_tracking";

    /**
     * Google Analytics.
     */
    public static final String GOOGLE_ANALYTICS = "google_analytics";

    /**
     * Localytics.
     */
    public static final String LOCALYTICS = "localytics";

    /**
     * Facebook.
     */
    public static final String FACEBOOK = "facebook";

    /**
     * AGOF.
     */
    public static final String AGOF = "agof";

    /**
     * Fabric.
     */
    public static final String FABRIC = "fabric";

    /**
     * Zendesk.
     */
    public static final String ZENDESK = "zendesk";

    /**
     * Apptimize.
     */
    public static final String APPTIMIZE = "apptimize";

    /**
     * adjust.
     */
    public static final String ADJUST = "adjust";

    /**
     * appnexus Mobile Advertising SDK.
     */
    public static final String APPNEXUS = "appnexus";

    /**
     * The only instance, since the private constructor blocks others. All identifiers are static,
     * so it carries no state.
     */
    public static final ThirdPartyLibraries INSTANCE = new ThirdPartyLibraries();

    private ThirdPartyLibraries() {}
}

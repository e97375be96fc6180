/*
 * Lists the SDKs that the consent code works with, each pairing a numeric id with a display name.
 */
package com.taltatia.zenrorix.onboarding.gdpr;

public enum Sdks {
    /**
     * Ids follow neither declaration order nor sorting, so ordinal() and getId() differ:
     * GEOLOCATION has ordinal 10 but id 0. All eleven ids here are distinct.
     */
    ADJUST(33, "Adjust"),
    LOCALYTICS(30, "Localytics"),
    FACEBOOK(19, "Facebook"),
    FABRIC(13, "Google Fabric"),
    APPNEXUS(2, "Appnexus"),
    GOOGLE_ANALYTICS(11, "Google Analytics"),
    ZENDESK(32, "Zendesk"),
    KRAKEN(9, "Taltatia Tracking"),
    REMARKETING(10, "Remarketing"),
    APPTIMIZE(4, "Apptimize"),
    GEOLOCATION(0, "GeoConsent");

    private final String displayName;
    private final int id;

    Sdks(int id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getId() {
        return id;
    }
}

/*
 * Builds the query string for an interests request from the device's current location, a session
 * identifier, a title flag, a partner name and an optional tracking opt-out marker. The partner
 * name is read from resources once, at construction; everything else is read fresh on each run
 * call.
 */
package com.taltatia.zenrorix.interests.usecase;

import android.content.Context;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.location.UserLocation;
import com.taltatia.zenrorix.R;
import com.taltatia.settings.AppSettings;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class GetParametersInterestsUseCase {

    private final LocationHelper locationHelper;
    private final InstallationManager installationManager;
    private final AppSettings appSettings;
    private final String partnerName;

    public GetParametersInterestsUseCase(
            Context context,
            LocationHelper locationHelper,
            InstallationManager installationManager,
            AppSettings appSettings
    ) {

        this.locationHelper       = locationHelper;
        this.installationManager  = installationManager;
        this.appSettings = appSettings;
        partnerName = context.getString(R.string.dynamic_brochure_viewer_partner);
    }

    /**
     * Form-encodes the value's toString form as UTF-8, so spaces become plus signs. UTF-8 is a
     * required charset in Java, so the checked exception is declared but not expected.
     */
    private String encode(Object value) throws UnsupportedEncodingException {

        return URLEncoder.encode(value.toString(), "UTF-8");
    }

    public String run(boolean showTitle) throws UnsupportedEncodingException {

        final boolean isTrackingOptOut = appSettings.getTracking().isTrackingOptOut();
        final UserLocation latitudeLocation = locationHelper.getUserLocation();
        final String latitude = "?lat=" + (latitudeLocation != null
                                ? encode(latitudeLocation.getLatitude())
                                : 0);
        // Both coordinates come from the single location fetched above, so latitude and longitude
        // belong to the same fix. When that location is null, both fall back to 0.
        final UserLocation longitudeLocation = latitudeLocation;

        // Example: lat 52.52, lng 13.405, id abc, showTitle false and no opt-out give
        // ?lat=52.52&lng=13.405&sessionId=abc&showTitle=false&partner= followed by the partner
        // name exactly as stored.
        return  latitude + "&lng=" + (
                longitudeLocation != null
                        ? encode(longitudeLocation.getLongitude())
                        : 0)
                + "&sessionId=" + encode(installationManager.getInstallationOrSessionId())
                + "&showTitle=" + encode(showTitle)
                + "&partner=" + partnerName
                + (isTrackingOptOut ? "&trackingOptOut=true" : "");
    }
}

/*
 * Rewrites every outgoing request with the app's identifying headers. Values come from
 * HeaderParams, consent flags from SettingsStorage and the permission state from LocationHelper.
 * Headers go on in a fixed order: the ones always sent, then account, advertising and location
 * headers behind the opt-out and location-consent checks, then Authorization for configured hosts.
 * Null values are skipped rather than sent empty.
 */
package com.taltatia.common.network;

import androidx.annotation.Nullable;

import com.taltatia.api.content.authenticator.TaltatiaAuthenticator;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.location.UserLocation;
import com.taltatia.common.settings.SettingsStorage;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's headers (version, platform, market, installation id and, unless the user opted
 * out of tracking, account id, advertising id and location) to every request, and the
 * Authorization header to requests for the hosts of HostAuthorizationConfig.
 */
public class HeadersInterceptor implements Interceptor {

    /**
     * Both keys are read with a default of false, so a missing key counts as not opted out and as
     * location not allowed.
     */
    private static final String KEY_OPTED_OUT = "isOptedOut";
    private static final String KEY_LOCATION_PERMISSION = "gdpr_location_permission";

    private final HeaderParams headerParams;
    private final TaltatiaAuthenticator taltatiaAuthenticator;
    private final HostAuthorizationConfig hostAuthorizationConfig;
    private final SettingsStorage settingsStorage;
    private final LocationHelper locationHelper;

    @Inject
    public HeadersInterceptor(HeaderParams headerParams,
                              TaltatiaAuthenticator taltatiaAuthenticator,
                              HostAuthorizationConfig hostAuthorizationConfig,
                              SettingsStorage settingsStorage,
                              LocationHelper locationHelper) {
        this.headerParams = headerParams;
        this.taltatiaAuthenticator = taltatiaAuthenticator;
        this.hostAuthorizationConfig = hostAuthorizationConfig;
        this.settingsStorage = settingsStorage;
        this.locationHelper = locationHelper;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        final Request.Builder builder = request.newBuilder();

        // header() replaces any header of the same name already on the request. Because addHeader
        // skips nulls, a null value leaves the caller's own header in place. Several values go out
        // under two or three names, e.g. the app version as both appVersion and user_app_version.
        addHeader(builder, "appVersion", headerParams.getAppVersion());
        addHeader(builder, "user_app_version", headerParams.getAppVersion());
        addHeader(builder, "platform", headerParams.getPlatform());
        addHeader(builder, "user_platform_os", headerParams.getPlatform());
        addHeader(builder, "user_platform_os_ver", headerParams.getOSVersion());
        addHeader(builder, "user_platform_category", headerParams.getUserPlatformCategory());
        addHeader(builder, "delivery_channel", headerParams.getDeliveryChannel());
        addHeader(builder, "market", headerParams.getMarket());

        final String installationId = headerParams.getInstallationId();
        addHeader(builder, "installationId", installationId);
        addHeader(builder, "user_installation_id", installationId);
        addHeader(builder, "X-Installation-ID", installationId);

        // An opted-out user sends nothing that identifies or locates them beyond the installation.
        if (!settingsStorage.readBooleanValue(KEY_OPTED_OUT, false)) {
            addHeader(builder, "taltatia_account_id", headerParams.getTaltatiaAccountId());
            addHeader(builder, "user_advertising_id", headerParams.getUserAdvertisingId());

            // With the device location granted, it is sent only if the user allowed it to be used.
            if (!locationHelper.isLocationPermissionGranted()
                    || settingsStorage.readBooleanValue(KEY_LOCATION_PERMISSION, false)) {
                // The gate above passes when the permission is missing or the stored flag is true.
                // It blocks only when the permission is granted and the flag is false or unset.
                final UserLocation userLocation = headerParams.getUserLocation();
                if (userLocation != null) {
                    // Both coordinates are set together or not at all, and String.valueOf turns a
                    // latitude of 52.5 into "52.5".
                    builder.header("user_location_lat", String.valueOf(userLocation.getLatitude()));
                    builder.header("user_location_lng", String.valueOf(userLocation.getLongitude()));
                }
            }
        }

        // With no authenticator, no request gets Authorization. Otherwise only hosts listed by
        // HostAuthorizationConfig get it, matched on the bare host name of the URL.
        if (taltatiaAuthenticator != null
                && hostAuthorizationConfig.requiresAuthorization(request.url().host())) {
            addHeader(builder, "Authorization", taltatiaAuthenticator.getAuthorizationHeader());
        }

        return chain.proceed(builder.build());
    }

    /**
     * Sets the header only for a non-null value, so an absent param never produces an empty
     * header.
     */
    private static void addHeader(Request.Builder builder, String name, @Nullable String value) {
        if (value != null) {
            builder.header(name, value);
        }
    }
}

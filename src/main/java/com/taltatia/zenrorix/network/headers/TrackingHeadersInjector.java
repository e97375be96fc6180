package com.taltatia.zenrorix.network.headers;

import androidx.annotation.NonNull;

import com.taltatia.common.tracking.GoogleAdvertiserIdProvider;
import com.taltatia.network.client.HeadersInjector;
import com.taltatia.settings.AppSettings;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import okhttp3.HttpUrl;

/**
 * Provides requests with custom headers injected for user tracking headers
 */
public final class TrackingHeadersInjector implements HeadersInjector {

    @NonNull
    private final AppSettings appSettings;

    @NonNull
    private final GoogleAdvertiserIdProvider googleAdvertiserIdProvider;

    /**
     * Creates new instance of this class with given app settings and advertiser id provider instances
     */
    public TrackingHeadersInjector(
            @NonNull final AppSettings appSettings,
            @NonNull final GoogleAdvertiserIdProvider googleAdvertiserIdProvider) {
        this.appSettings = appSettings;
        this.googleAdvertiserIdProvider = googleAdvertiserIdProvider;
    }

    /**
     * Returns map with a next header injected if tracking is not opted out:
     * user_advertising_id = ${user_advertising_id}
     */
    @NonNull
    @Override
    public Map<String, String> getHeaders(@NonNull final HttpUrl url) {
        // This check runs before the advertiser id is fetched, so getAdvertiserId is never called
        // for opted-out users.
        if (appSettings.getTracking().isTrackingOptOut()) {
            return MapsKt.emptyMap();
        }

        // The advertiser id is read on every call, so a changed id is sent with the next request.
        final String advertiserId = googleAdvertiserIdProvider.getAdvertiserId();

        return MapsKt.mapOf(
                new Pair<>("user_advertising_id", advertiserId)
        );
    }
}

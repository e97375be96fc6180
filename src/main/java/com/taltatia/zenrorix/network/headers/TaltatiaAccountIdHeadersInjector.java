package com.taltatia.zenrorix.network.headers;

import androidx.annotation.NonNull;

import com.taltatia.network.client.HeadersInjector;
import com.taltatia.settings.AppSettings;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import okhttp3.HttpUrl;

/**
 * Provides requests with custom headers injected for user account with taltatia_account_id
 */
public final class TaltatiaAccountIdHeadersInjector implements HeadersInjector {

    @NonNull
    private final AppSettings appSettings;

    /**
     * Creates new instance of this class with given app settings instance
     */
    public TaltatiaAccountIdHeadersInjector(@NonNull final AppSettings appSettings) {
        this.appSettings = appSettings;
    }

    /**
     * Returns map with a next header injected if a taltatia account id is known and tracking is not opted out:
     * taltatia_account_id = ${taltatia_account_id}
     */
    @NonNull
    @Override
    public Map<String, String> getHeaders(@NonNull final HttpUrl url) {
        // Both settings are read on every call, so a change to the account id or the opt-out
        // applies from the next request.
        final String taltatiaAccountId = appSettings.getUser().getTaltatiaAccountId();
        final boolean isTrackingOptedOut = appSettings.getTracking().isTrackingOptOut();
        // Opt-out takes priority over a known id: an opted-out user never gets taltatia_account_id,
        // even when one is stored.
        if (isTrackingOptedOut || taltatiaAccountId == null) {
            return MapsKt.emptyMap();
        }
        return MapsKt.mapOf(new Pair<String, String>("taltatia_account_id", taltatiaAccountId));
    }
}

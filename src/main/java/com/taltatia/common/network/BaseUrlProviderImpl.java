/*
 * Supplies backend base URLs, each read from a string resource on every call, with no caching. The
 * portal and REST URLs are first read from settings storage under "api_url" and "restapi_url".
 * Only a null stored value makes them fall back to their resources.
 */
package com.taltatia.common.network;

import android.content.Context;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.R;

/**
 * Default implementation of {@link BaseUrlProvider}. The base urls are obtained from string
 * resources of the application; portal and rest api urls may be overridden in the settings storage.
 */
public class BaseUrlProviderImpl implements BaseUrlProvider {
    /**
     * Used only for string resource lookups, which happen on every getter call.
     */
    private final Context context;
    private final SettingsStorage settingsStorage;

    /**
     * The constructor is package-private, so instances come from the factory in this package.
     */
    BaseUrlProviderImpl(Context context, SettingsStorage settingsStorage) {
        this.context = context;
        this.settingsStorage = settingsStorage;
    }

    @Override
    public String getPortalApiUrl() {
        // Only null triggers the fallback, so any non-null stored value wins, whatever it
        // contains.
        String apiUrl = settingsStorage.readStringValue("api_url");
        if (apiUrl == null) {
            apiUrl = context.getString(R.string.portal_api_base_url);
        }
        return apiUrl;
    }

    @Override
    public String getRestApiUrl() {
        // Same override rule as the portal URL, but under its own settings key.
        String apiUrl = settingsStorage.readStringValue("restapi_url");
        if (apiUrl == null) {
            apiUrl = context.getString(R.string.rest_api_base_url);
        }
        return apiUrl;
    }

    @Override
    public String getContentApiUrl() {
        // This getter and those below read resources only, so no settings value can override them.
        return context.getString(R.string.content_api_base_url);
    }

    @Override
    public String getContentV2ApiUrl() {
        return context.getString(R.string.content_api_v2_base_url);
    }

    @Override
    public String getUserTrackingBaseUrl() {
        return context.getString(R.string.user_tracking_base_url);
    }

    @Override
    public String getContentSearchBaseUrl() {
        return context.getString(R.string.content_search_api_url);
    }

    @Override
    public String getKrakenBaseUrl() {
        return context.getString(R.string.kraken_url);
    }

    @Override
    public String getDestinationsApiUrl() {
        return context.getString(R.string.destinations_api_base_url);
    }

    @Override
    public String getGlobalAccountApiUrl() {
        return context.getString(R.string.global_account_base_url);
    }

    @Override
    public String getThirdPartyTrackingApiUrl() {
        return context.getString(R.string.third_party_tracking_url);
    }
}

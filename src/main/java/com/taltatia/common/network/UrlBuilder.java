package com.taltatia.common.network;

import android.content.Context;
import android.text.TextUtils;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.location.LocationNotSetException;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidKeyException;

import javax.inject.Inject;

/**
 * Builds a request url from the basic config's url for a key (optionally with a version) plus the
 * query parameters the caller adds. The basic config is fetched only by {@link #buildUrl()}.
 */
public class UrlBuilder {

    private static final String KEY_SECTOR_FILTER = "sector_filter";

    @Inject SettingsStorage settingsStorage;
    @Inject InstallationManager installationManager;
    @Inject LocationHelper locationHelper;
    @Inject BasicConfigWrapper basicConfigWrapper;

    private final String key;
    private final String version;
    private final StringBuilder params = new StringBuilder();
    private boolean withDistance;

    UrlBuilder(Context context, String key, String version) {
        this.key = key;
        this.version = version;
        AppDependencyInjection.getComponent(context).inject(this);
    }

    public UrlBuilder location() throws LocationNotSetException {
        appendParams(locationHelper.getLocationParams());
        return this;
    }

    /**
     * Adds the basic config's maximum distance as "maxDistance" when the url is built.
     */
    public UrlBuilder distance() {
        withDistance = true;
        return this;
    }

    public UrlBuilder query(String query) {
        return param("query", query);
    }

    public UrlBuilder couponIds(String couponIds) {
        return param("couponIds", couponIds);
    }

    public UrlBuilder deviceId() {
        return param("deviceId", installationManager.getInstallationOrSessionId());
    }

    public UrlBuilder slotId(String slotId) {
        return param("slotId", slotId);
    }

    /**
     * Adds the stored sector filter; nothing when none is stored.
     */
    public UrlBuilder sectorFilter() {
        String sectorFilter = settingsStorage.readStringValue(KEY_SECTOR_FILTER);
        if (!TextUtils.isEmpty(sectorFilter)) {
            param("sectorFilter", sectorFilter);
        }
        return this;
    }

    public UrlBuilder limit(int limit) {
        return param("limit", String.valueOf(limit));
    }

    /**
     * @throws IOException if the basic config can not be loaded
     * @throws IllegalArgumentException if the basic config has no url for the key
     */
    public String buildUrl() throws IOException {
        BasicConfig basicConfig = basicConfigWrapper.getBasicConfigBlocking();
        String url;
        try {
            url = version == null
                    ? basicConfig.getUrlForKey(key)
                    : basicConfig.getRealUrlForKeyAndVersion(key, version);
        } catch (InvalidKeyException e) {
            throw new IllegalArgumentException(e);
        }
        StringBuilder query = new StringBuilder(params);
        if (withDistance) {
            query.append('&').append("maxDistance=").append(basicConfig.getMaxDistance());
        }
        if (query.length() == 0) {
            return url;
        }
        // the first parameter opens the query unless the config url already has one
        query.setCharAt(0, url.contains("?") ? '&' : '?');
        return url + query;
    }

    private UrlBuilder param(String name, String value) {
        try {
            appendParams(name + "=" + URLEncoder.encode(value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    private void appendParams(String nameValuePairs) {
        params.append('&').append(nameValuePairs);
    }
}

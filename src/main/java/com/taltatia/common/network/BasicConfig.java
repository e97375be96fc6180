/*
 * A process-wide singleton holding configuration fetched from the portal API: URL templates keyed
 * by string, distance settings and a fallback location. The first getInstance call injects
 * dependencies and then blocks on the network request in init, which resubscribes up to three more
 * times on failure. Any failure becomes an IOException and leaves the singleton unset, so a later
 * call tries again. URL lookups read the template map under several key shapes and throw
 * InvalidKeyException when an entry is missing. getUrlForKey and getPageDetailsTemplateUrl then
 * adapt the template for use.
 */
package com.taltatia.common.network;

import android.content.Context;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.location.UserLocation;
import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.api.portal.PortalApi;
import com.taltatia.zenrorix.api.portal.model.BaseLocation;
import com.taltatia.zenrorix.api.portal.model.BasicConfigNetworkModel;
import com.taltatia.zenrorix.api.portal.model.BasicDistance;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * Hold all relevant configs needed for the web connections.
 */
public class BasicConfig {

    /**
     * The injection in the constructor fills these, and init reads all three, so the inject call
     * must come before init.
     */
    @Inject InstallationManager installationManager;
    @Inject PortalApi portalApi;
    @Inject SchedulersProvider schedulersProvider;

    private static final String PARAM_DEVICE_TYPE = "device";

    /**
     * Assigned only after a constructor call succeeds, so it stays null after a failed fetch.
     */
    private static BasicConfig instance;
    /**
     * Mapping generated on the basicConfig api request
     */
    private Map<String, String> urlTemplatesMap;
    /**
     * Fallback location used when the user do not want to enable the location service.
     */
    private UserLocation fallbackLocation;

    /**
     * Set by init; both getMaxDistance and isMetricSystem read it.
     */
    private BasicDistance basicDistance;

    private final String deliveryChannel;

    private BasicConfig(Context context) throws IOException {
        // Read from a string resource, so it does not depend on the network response.
        deliveryChannel = context.getString(R.string.delivery_channel);
        AppDependencyInjection.getComponent(context).inject(this);
        // init runs last because it uses the fields injected on the line above.
        init();
    }

    /**
     * Synchronized, so concurrent first callers get a single instance and a single blocking fetch.
     * The context matters only on the call that creates the instance.
     */
    public static synchronized BasicConfig getInstance(Context context)
            throws IllegalArgumentException, IOException {
        if (instance == null) {
            instance = new BasicConfig(context);
        }
        return instance;
    }

    public static boolean isMetricSystemWithNullCheck() {
        // Returns true while no instance exists, so metric is the default before the config has
        // loaded.
        return instance == null || instance.isMetricSystem();
    }

    public String getDeliveryChannel() {
        return deliveryChannel;
    }

    /**
     * For any key other than the two detail keys, which are compared ignoring case, a template T
     * and device type D give "T?device=D". For the detail keys, every occurrence of "123" in the
     * URL is removed instead.
     */
    public String getUrlForKey(String key) throws InvalidKeyException {
        String result = getRealUrlForKey(key);
        if (!key.equalsIgnoreCase("storeDetails") && !key.equalsIgnoreCase("brochureDetails")) {
            result = String.format("%s?%s=%s", result, PARAM_DEVICE_TYPE,
                    installationManager.getDeviceType());
        } else {
            // strips the "123" placeholder from detail urls
            result = result.replace("123", "");
        }
        return result;
    }

    public UserLocation getFallbackLocation() {
        return fallbackLocation;
    }

    /**
     * Each param replaces the first "${key}" and the first "%24%7Bkey%7D" in the pageDetails
     * template. For example, {pageId: 7} turns "…/${pageId}" into "…/7". Keys are used inside a
     * regex and values as replacement strings, so regex characters in a key, or '$' or '\' in a
     * value, are interpreted rather than copied as they stand.
     */
    public String getPageDetailsTemplateUrl(Map<String, String> params)
            throws JSONException, InvalidKeyException {

        Hipster.d("__getPageDetailsTemplateUrl__");

        String templateUrl = getUrlForKey("pageDetails");

        Hipster.d("templateUrl: %s", templateUrl);

        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value   = entry.getValue();
            // replaces both the plain and the url-encoded ${key} placeholder
            templateUrl = templateUrl.replaceFirst("\\$\\{" + key + "}", value);
            templateUrl = templateUrl.replaceFirst("%24%7B" + key + "%7D", value);
        }

        return templateUrl;
    }

    public double getMaxDistance() {
        // Depends on basicDistance, which init sets from the response.
        return basicDistance.getMaxDistance();
    }

    /**
     * Get the basic config url for the key.
     *
     * @param key used to map the base URL from the generated mapping.
     * @throws java.security.InvalidKeyException if no mapping was generated yet
     */
    /*package*/ String getRealUrlForKey(String key) throws InvalidKeyException {
        // A missing entry raises InvalidKeyException rather than returning null.
        String url = urlTemplatesMap.get(key);
        if (url == null) {
            throw new InvalidKeyException("No mapping for key: " + key + "\n" +
                    "Did you call BasicConfigParser.parseUrlMaps()? If yes, verify the " +
                    "BasicConfigParser routine if you are sure that the key is in the basicConfig response");
        }
        return url;
    }

    /* package */ String getRealUrlForKey(String businessDomain, String key, String version,
                                      String criteria)
            throws InvalidKeyException {
        // The key is "version/domain/key/criteria", so "v1", "d", "k", "c" look up "v1/d/k/c".
        // Here version comes first, unlike the three-argument overload.
        String url = urlTemplatesMap.get(version + "/" + businessDomain + "/" + key + "/" + criteria);
        if (url == null) {
            throw new InvalidKeyException(String.format("No mapping for businessDomain: %s, key: %s, version %s, and criteria %s.\n" +
                    " Did you call BasicConfigParser.parseUrlMaps()?", businessDomain, key, version, criteria),
                    new NullPointerException("Url not found, did you call BasicConfigParser.parseUrlMaps()? If yes, " +
                            "verify the BasicConfigParser routine if you are sure that the key is in the basicConfig response"));
        }
        return url;
    }

    /* package */ String getRealUrlForKey(String businessDomain, String key, String version)
            throws InvalidKeyException {
        // The key is "domain/key/version", so "d", "k", "v1" look up "d/k/v1".
        String url = urlTemplatesMap.get(businessDomain + "/" + key + "/" + version);
        if (url == null) {
            throw new InvalidKeyException("No mapping for businessDomain: " + businessDomain + ", key: " + key +
                    " and version " + version + "\n Did you call BasicConfigParser.parseUrlMaps()?",
                    new NullPointerException("Url not found, did you call BasicConfigParser.parseUrlMaps()? If yes, " +
                            "verify the BasicConfigParser routine if you are sure that the key is in the basicConfig response"));
        }
        return url;
    }

    /**
     * Get the basic config url for the key.
     *
     * @param key used to map the base URL from the generated mapping.
     * @throws java.security.InvalidKeyException if no mapping was generated yet
     */
    /*package*/ String getRealUrlForKeyAndVersion(String businessDomain, String key)
            throws InvalidKeyException {
        // Delegates to the two-argument lookup, so the key is "domain/key" with no version
        // segment.
        return getRealUrlForKey(businessDomain, key);
    }

    /**
     * Get the basic config url for the key.
     *
     * @param key used to map the base URL from the generated mapping.
     * @throws java.security.InvalidKeyException if no mapping was generated yet
     */
    /*package*/ String getRealUrlForKey(String businessDomain, String key)
            throws InvalidKeyException {
        // The key is "domain/key", so "d" and "k" look up "d/k".
        String url = urlTemplatesMap.get(businessDomain + "/" + key);
        if (url == null) {
            throw new InvalidKeyException("No mapping for: " + businessDomain + " and " + key + "\n" +
                    "Did you call BasicConfigParser.parseUrlMaps()?", new NullPointerException(
                    "Url not found, did you call BasicConfigParser.parseUrlMaps()? If yes," +
                            "verify the BasicConfigParser routine if you are sure that the key " +
                            "is in the basicConfig response"));
        }
        return url;
    }

    private boolean isMetricSystem() {
        // Metric means the response's mile flag is false.
        return !basicDistance.isMile();
    }

    /**
     * Initializes the basic config by requesting it from the portal api.
     */
    private void init() throws IOException {
        try {
            // The request is subscribed on the io scheduler, and blockingGet makes the calling
            // thread wait for the result.
            BasicConfigNetworkModel basicConfigNetworkResponse = portalApi
                    .getBasicConfig(installationManager.getDeviceType())
                    .retry(3L)
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .blockingGet();

            // A null part of the response, such as a missing base location, throws inside this try
            // and is turned into an IOException below.
            basicDistance = basicConfigNetworkResponse.getBasicDistance();

            BaseLocation baseLocation = basicConfigNetworkResponse.getBaseLocation();

            fallbackLocation = new UserLocation(baseLocation.getLat(), baseLocation.getLng(),
                    baseLocation.getLocality());

            urlTemplatesMap = basicConfigNetworkResponse.getUrlTemplates();
        } catch (Exception e) {
            throw new IOException("Could not connect to config api", e);
        }
    }
}

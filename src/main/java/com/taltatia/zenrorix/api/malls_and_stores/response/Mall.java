/*
 * Holds one mall entry as Gson fills it from JSON, matching keys to field names. Every value can
 * be read either from its public field or from its getter.
 */
package com.taltatia.zenrorix.api.malls_and_stores.response;

import com.google.gson.annotations.SerializedName;

/**
 * A mall on the store map, as the portal's malls-and-stores endpoint returns it. Stores carry the
 * same fields plus their own (see {@link Store}).
 */
public class Mall {

    /**
     * Gson leaves a field at its default when its key is missing, so absent numbers stay 0 and
     * absent strings stay null.
     */
    public long id;
    public double lat;
    public double lng;
    /**
     * The JSON key markerHighResUrl fills markerUrl, and getMarkerHighResUrl returns it, so the
     * field can be renamed without changing the mapping.
     */
    @SerializedName("markerHighResUrl")
    public String markerUrl;
    public String street;
    public String city;
    public String zip;
    /**
     * Marker size comes as sent by the server; a missing key gives 0.
     */
    public int markerWidth;
    public int markerHeight;
    public long publisherId;
    public String publisherName;
    public String openingHours;
    public String title;
    public int brochureCount;
    public String largeLogoUrl;
    public String publisherType;
    public boolean showTitle;

    public long getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getMarkerHighResUrl() {
        return markerUrl;
    }

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    public String getZip() {
        return zip;
    }

    public int getMarkerWidth() {
        return markerWidth;
    }

    public int getMarkerHeight() {
        return markerHeight;
    }

    public long getPublisherId() {
        return publisherId;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public String getOpeningHours() {
        return openingHours;
    }

    public String getTitle() {
        return title;
    }

    public int getBrochureCount() {
        return brochureCount;
    }

    public String getLargeLogoUrl() {
        return largeLogoUrl;
    }

    public String getPublisherType() {
        return publisherType;
    }

    /**
     * Unlike the other getters, this one has no get prefix.
     */
    public boolean shouldShowTitle() {
        return showTitle;
    }
}

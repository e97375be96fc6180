/*
 * Holds one immutable map location, either a store or a mall, as built by
 * ShoppingLocationRepositoryImpl. Every value is set once through the constructor and read back
 * through accessors. The type field tells the two kinds apart, because both share the same fields
 * and malls carry empty strings where store-only data is absent.
 */
package com.taltatia.zenrorix.repository.shoppinglocation;

public class ShoppingLocation {

    /**
     * STORE covers both stores from the malls-and-stores response and stores listed in a mall's
     * details, while MALL is used only for malls from the malls-and-stores response.
     */
    public enum Type {
        STORE, MALL
    }

    private final long id;
    /**
     * Latitude and longitude are kept as plain doubles with no range checks.
     */
    private final double lat;
    private final double lng;
    private final String markerHighResUrl;
    private final String street;
    private final String city;
    private final String zip;
    private final int markerWidth;
    private final int markerHeight;
    private final long publisherId;
    private final String publisherName;
    private final String openingHours;
    private final String telNumber;
    private final String title;
    private final String additionalInformation;
    private final Type type;
    private final int brochureCount;
    /**
     * Never null when built by ShoppingLocationRepositoryImpl, because a missing status becomes an
     * empty string and malls always get an empty string.
     */
    private final String openStatus;
    private final String largeLogoUrl;
    private final String publisherType;
    private final boolean showTitle;

    /**
     * Type comes first here, unlike the field order, and many neighbouring parameters are Strings
     * or ints, so a swapped argument still compiles. Callers must keep this exact order.
     */
    public ShoppingLocation(Type type, long id, double lat, double lng, String markerHighResUrl, String street,
                            String city, String zip, int markerWidth, int markerHeight, long publisherId,
                            String publisherName, String openingHours, String telNumber, String title,
                            String additionalInformation, int brochureCount, String openStatus, String largeLogoUrl,
                            String publisherType, boolean showTitle) {
        this.type = type;
        this.id = id;
        this.lat = lat;
        this.lng = lng;
        this.markerHighResUrl = markerHighResUrl;
        this.street = street;
        this.city = city;
        this.zip = zip;
        this.markerWidth = markerWidth;
        this.markerHeight = markerHeight;
        this.publisherId = publisherId;
        this.publisherName = publisherName;
        this.openingHours = openingHours;
        this.telNumber = telNumber;
        this.title = title;
        this.additionalInformation = additionalInformation;
        this.brochureCount = brochureCount;
        this.openStatus = openStatus;
        this.largeLogoUrl = largeLogoUrl;
        this.publisherType = publisherType;
        this.showTitle = showTitle;
    }

    public String getTelNumber() {
        return telNumber;
    }

    public String getTitle() {
        return title;
    }

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public int getMarkerHeight() {
        return markerHeight;
    }

    public int getMarkerWidth() {
        return markerWidth;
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

    public String getMarkerHighResUrl() {
        return markerHighResUrl;
    }

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    public long getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public Type getType() {
        return type;
    }

    public String getZip() {
        return zip;
    }

    public int getBrochureCount() {
        return brochureCount;
    }

    public String getOpenStatus() {
        return openStatus;
    }

    public String getLargeLogoUrl() {
        return largeLogoUrl;
    }

    /**
     * Unlike the other accessors this one has no get prefix, so code that looks up getters by name
     * will miss it, as it also will shouldShowTitle.
     */
    public String publisherType() {
        return publisherType;
    }

    public boolean shouldShowTitle() {
        return showTitle;
    }
}

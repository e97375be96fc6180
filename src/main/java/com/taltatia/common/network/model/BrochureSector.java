/*
 * Holds a brochure sector's id, name and four icon urls as plain mutable fields. Each field is
 * read and written through its own getter and setter, with no checks.
 */
package com.taltatia.common.network.model;

/**
 * The sector (category) a brochure belongs to, with its icons in several sizes.
 */
public class BrochureSector {

    /**
     * Stays 0 until setId is called, so an unset id cannot be told from an id of 0.
     */
    private long id;
    private String name;
    /**
     * All four url fields stay null until set, so callers must allow for a missing icon.
     */
    private String iconUrl;
    private String mobileIconUrl;
    private String smallIconUrl;
    private String mobileOffersIconUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getMobileIconUrl() {
        return mobileIconUrl;
    }

    public void setMobileIconUrl(String mobileIconUrl) {
        this.mobileIconUrl = mobileIconUrl;
    }

    public String getSmallIconUrl() {
        return smallIconUrl;
    }

    public void setSmallIconUrl(String smallIconUrl) {
        this.smallIconUrl = smallIconUrl;
    }

    public String getMobileOffersIconUrl() {
        return mobileOffersIconUrl;
    }

    public void setMobileOffersIconUrl(String mobileOffersIconUrl) {
        this.mobileOffersIconUrl = mobileOffersIconUrl;
    }
}

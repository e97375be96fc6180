package com.taltatia.zenrorix.gcm;

import android.text.TextUtils;

/**
 * Basic POJO for storing favorite information for creating notifications.
 */
public class NotificationFavorite {

    /**
     * Fixed at construction. NotificationBuilder treats pages below 1 as page 1 only for the
     * details URL; the viewer intent gets the raw page.
     */
    private final long mBrochureId;
    private final int mProductPage;
    private String mPublisherName;
    private String mProductName;
    private String mPreviewUrl;
    private String mMallName;
    private String mSectorName;
    private double mLatitude;
    private double mLongitude;
    /**
     * Set by either coordinate setter, so true does not mean both were set; the unset one reads
     * 0.0.
     */
    private boolean mIsLocationSet;

    /**
     * Constructor
     * @param brochureId Id of the brochure
     * @param page Page number of the Brochure where the information is contained
     */
    public NotificationFavorite(long brochureId, int page) {
        mBrochureId = brochureId;
        mProductPage = page;
    }

    public String getPublisherName() {
        return mPublisherName;
    }

    public void setPublisherName(String publisherName) {
        mPublisherName = publisherName;
    }

    public String getProductName() {
        return mProductName;
    }

    public void setProductName(String productName) {
        mProductName = productName;
    }

    public String getPreviewUrl() {
        return mPreviewUrl;
    }

    public void setPreviewUrl(String pageImageURL) {
        mPreviewUrl = pageImageURL;
    }

    public String getMallName() {
        return mMallName;
    }

    public void setMallName(String mallName) {
        mMallName = mallName;
    }

    public String getSectorName() {
        return mSectorName;
    }

    public void setSectorName(String sectorName) {
        mSectorName = sectorName;
    }

    public long getBrochureId() {
        return mBrochureId;
    }

    public int getProductPage() {
        return mProductPage;
    }

    /**
     * Retailer notifications are denoted by a Favorite that does not contain a Product nor a Sector nor a Mall.
     * @return whether or not the favorite is for a retailer
     */
    public boolean isRetailerFavorite() {
        // A favorite with no product, sector or mall name is a retailer, even when its publisher
        // name is null or empty.
        return !isProductFavorite() && !isSectorFavorite() && !isMallFavorite();
    }

    /**
     * Checks whether retailer has product
     * @return if product is favorite
     */
    public boolean isProductFavorite() {
        // Null and empty both count as absent.
        return !TextUtils.isEmpty(mProductName);
    }

    /**
     * Checks whether retailer has sector
     * @return if sector is favorite
     */
    public boolean isSectorFavorite() {
        return !TextUtils.isEmpty(mSectorName);
    }

    /**
     * Checks whether retailer is mall
     * @return if mall is favorite
     */
    public boolean isMallFavorite() {
        return !TextUtils.isEmpty(mMallName);
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
        mIsLocationSet = true;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
        mIsLocationSet = true;
    }

    public boolean isLocationSet() {
        return mIsLocationSet;
    }
}

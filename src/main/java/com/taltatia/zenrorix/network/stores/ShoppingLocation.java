package com.taltatia.zenrorix.network.stores;

import com.taltatia.common.log.Hipster;
import com.taltatia.common.utils.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Store parsed from a backend JSON object. Identity rests on the id alone, so two parses of the
 * same store compare equal.
 */
public abstract class ShoppingLocation {
    public static final String ID = "id";
    private static final String PUBLISHER_ID = "publisherId";
    private static final String SHOW_TITLE = "showTitle";
    private static final String LAT = "lat";
    private static final String LNG = "lng";
    private static final String BROCHURE_COUNT = "brochureCount";
    private static final String PUBLISHER_NAME = "publisherName";
    static final String TITLE = "title";
    private static final String STREET = "street";
    private static final String ZIP = "zip";
    private static final String CITY = "city";
    private static final String DISTANCE = "distance";
    static final String IPHONE_LOGO_URL = "iphoneLogoUrl";
    static final String IPHONE_HIGHRES_LOGO_URL = "iphoneHighResLogoUrl";
    static final String LARGE_LOGO_URL = "largeLogoUrl";
    static final String MARKER_URL = "markerUrl";
    static final String MARKER_HIGHRES_URL = "markerHighResUrl";
    private static final String CARD_ICON = "icon_224x157";

    private static final String OPENING_HOURS = "openingHours";
    private static final String SPECIAL_OPENING_HOURS = "specialOpeningHours";
    private static final String OPENING_HOURS_STATUS = "openingHoursDetail";

    private int mId; // Store id
    private int mPublisherId; // Publisher id
    private String mPublisherName; // Publisher name
    private String mTitle; // Store (branch) name
    private boolean mShowTitle; // UI hint flag if title/name of the store (branch) should be shown
    private String mStreet; // Store street
    private String mZip; // Store zip
    private String mCity; // Store city
    /**
     * Package-visible so classes in this package can set it. After JSON parsing it is NaN, not
     * null, when the distance key is absent.
     */
    Double mDistance; // Store distance
    private String mIphoneLogoUrl;
    private String mIphoneHighResLogoUrl;
    private String mLogoUrl;
    private String mMarkerUrl;

    private String mOpeningHours;
    private String mSpecialOpeningHours;

    private Double mLatitude;
    private Double mLongitude;
    private int mBrochureCount;
    private String mIcon224x157;

    private OpeningHoursDetail mOpeningHoursDetail;

    /**
     * Leaves every field at its default: ids and counts 0; strings, coordinates, distance and
     * detail null.
     */
    public ShoppingLocation() {

    }

    /**
     * Throws JSONException when id, title, iphoneLogoUrl, iphoneHighResLogoUrl, largeLogoUrl or
     * markerHighResUrl is missing. Every other key is optional.
     */
    public ShoppingLocation(JSONObject jStore) throws JSONException {
        mId = jStore.getInt(ID);

        mPublisherId = jStore.optInt(PUBLISHER_ID);
        // optString yields "" for a missing key, so these strings are never null after parsing.
        mPublisherName = jStore.optString(PUBLISHER_NAME);
        mTitle = jStore.getString(TITLE);

        mShowTitle = jStore.optBoolean(SHOW_TITLE);

        mStreet = jStore.optString(STREET);
        mZip = jStore.optString(ZIP);
        mCity = jStore.optString(CITY);
        // A missing distance becomes NaN rather than null; check it with Double.isNaN.
        mDistance = jStore.optDouble(DISTANCE);

        mIphoneLogoUrl = jStore.getString(IPHONE_LOGO_URL);
        mIphoneHighResLogoUrl = jStore.getString(IPHONE_HIGHRES_LOGO_URL);
        mLogoUrl = jStore.getString(LARGE_LOGO_URL);
        mMarkerUrl = jStore.getString(MARKER_HIGHRES_URL);

        mOpeningHours = jStore.optString(OPENING_HOURS);

        // Null when the key is absent or its value is not an array.
        final JSONArray jSpecialOpeningHours = jStore.optJSONArray(SPECIAL_OPENING_HOURS);

        mSpecialOpeningHours = StringUtils.jsonArrayToSeparatedString(jSpecialOpeningHours);

        // Missing coordinates fall back to 0.0, which cannot be told apart from a real position at
        // 0,0.
        mLatitude = jStore.optDouble(LAT, 0.0);
        mLongitude = jStore.optDouble(LNG, 0.0);
        mBrochureCount = jStore.optInt(BROCHURE_COUNT, 0);
        mIcon224x157 = jStore.optString(CARD_ICON);
        // Without this key the detail stays null. A present value that is not an object makes the
        // whole constructor throw.
        if (jStore.has(OPENING_HOURS_STATUS)) {
            mOpeningHoursDetail = new OpeningHoursDetail(jStore.getJSONObject(OPENING_HOURS_STATUS));
        }
    }

    /**
     * Kept in step with equals: only the id counts.
     */
    @Override
    public int hashCode() {
        return mId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // getClass rather than instanceof, so instances of different subclasses never compare
        // equal, even with the same id.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final ShoppingLocation that = (ShoppingLocation) obj;

        return mId == that.mId;
    }

    /**
     * Gets a number of brochures that are available in this store.
     *
     * @return a number of brochures
     */
    public int getBrochureCount() {
        return mBrochureCount;
    }

    public String getCity() {
        return mCity;
    }

    public String getStreet() {
        return mStreet;
    }

    public String getZip() {
        return mZip;
    }

    /**
     * Returns a concatenated version of zip and city separated by a blank. If parameter germanTextOrder is set to true, the order
     * is zip_code city, if this parameter is set to false, the order is city zip_code.
     *
     * @param germanTextOrder draw text order rules for the German language
     * @return formatted zip city String
     */
    public String getZipAndCity(boolean germanTextOrder) {
        // Example: zip "10115" and city "Berlin" give "10115 Berlin" for true and "Berlin 10115"
        // for false. An empty part leaves a stray blank.
        if (!germanTextOrder) {
            return mCity + " " + mZip;
        } else {
            return mZip + " " + mCity;
        }
    }

    public Double getDistance() {
        return mDistance;
    }

    public String getIPhoneLogoUrl() {
        return mIphoneLogoUrl;
    }

    public String getLargeLogoUrl() {
        return mLogoUrl;
    }

    public String getIcon224x157() {
        return mIcon224x157;
    }

    public String getMarkerUrl() {
        return mMarkerUrl;
    }

    public int getId() {
        return mId;
    }

    public Double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(Double latitude) {
        mLatitude = latitude;
    }

    public Double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(Double longitude) {
        mLongitude = longitude;
    }

    public int getPublisherId() {
        return mPublisherId;
    }

    public String getPublisherName() {
        return mPublisherName;
    }

    public void setPublisherName(String publisherName) {
        mPublisherName = publisherName;
    }

    /**
     * Gets a title depending on UI hint flag {@link #isShowTitle()}. If mShowTitle flag is set to true this method
     * composes a resulted title from the field {@link #getPublisherName() mPublisherName} and raw title from
     * backend ({@link #TITLE}). Otherwise, this method just returns raw title without modifications.
     *
     * @return title of the store (branch)
     * @see #isShowTitle()
     */
    public String getTitle() {
        // The name prefix is skipped when it equals the title, so no "Acme Acme". Example:
        // publisher "Acme" and title "Mitte" give "Acme Mitte". A null mPublisherName throws
        // NullPointerException when the flag is set.
        return mShowTitle && !mPublisherName.equals(mTitle) ? mPublisherName + " " + mTitle : mTitle;
    }

    /**
     * Gets a UI hint flag which indicates if title of this store (branch) should be shown
     *
     * @return UI hint flag for the title of this store (branch)
     * @see #getTitle()
     */
    public boolean isShowTitle() {
        return mShowTitle;
    }

    public String getOpeningHours() {
        return mOpeningHours;
    }

    public String getSpecialOpeningHours() {
        return mSpecialOpeningHours;
    }

    public OpeningHoursDetail getOpeningHoursDetail() {
        return mOpeningHoursDetail;
    }

    public void setIphoneLogoUrl(String iPhoneLogoUrl) {
        mIphoneLogoUrl = iPhoneLogoUrl;
    }

    public void setIphoneHighResLogoUrl(String iPhoneHighResLogoUrl) {
        mIphoneHighResLogoUrl = iPhoneHighResLogoUrl;
    }

    String getIPhoneHighResLogoUrl() {
        return mIphoneHighResLogoUrl;
    }

    /**
     * Inner class, so every instance keeps a reference to its ShoppingLocation.
     */
    public class OpeningHoursDetail {
        private String status;
        int nextStatusChange;
        String display_info;

        /**
         * Each key is optional. Missing ones leave status and display_info null and
         * nextStatusChange 0.
         */
        public OpeningHoursDetail(JSONObject jsonObject) {
            try {
                if (jsonObject.has(IOpeningHoursDetail.STATUS)) {
                    setStatus(jsonObject.getString(IOpeningHoursDetail.STATUS));
                }
                if (jsonObject.has(IOpeningHoursDetail.DISPLAY_INFO)) {
                    setDisplay_info(jsonObject.getString(IOpeningHoursDetail.DISPLAY_INFO));
                }
                if (jsonObject.has(IOpeningHoursDetail.NEXT_STATUS_CHANGE)) {
                    // optInt gives 0 when the value is not numeric.
                    setNextStatusChange(jsonObject.optInt(IOpeningHoursDetail.NEXT_STATUS_CHANGE));
                }

            } catch (JSONException ex) {
                // A failure is only logged. Fields set before it keep their values, and the rest
                // stay at defaults.
                Hipster.w(ex, "Can't parse opening hours");
            }
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        void setNextStatusChange(int nextStatusChange) {
            this.nextStatusChange = nextStatusChange;
        }

        void setDisplay_info(String display_info) {
            this.display_info = display_info;
        }
    }

    interface IOpeningHoursDetail {
        String STATUS = "status";
        String DISPLAY_INFO = "displayInfo";
        String NEXT_STATUS_CHANGE = "nextStatusChange";
    }
}

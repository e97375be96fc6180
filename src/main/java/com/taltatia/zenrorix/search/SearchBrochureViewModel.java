/*
 * Builds a card view model from a brochure group, a brochure network model and a search result
 * hit. It copies the display fields and computes a distance text once, at construction. Publisher
 * name and type start out null and are filled only by addPublisherInfo. The favorite methods and
 * the publisher-kind checks call equals on the type, so they need that call first. Image URLs come
 * from the brochure's size-keyed image map, with a fallback when a size is missing. Identity for
 * equals and hashCode is the brochure id alone.
 */
package com.taltatia.zenrorix.search;

import com.taltatia.api.content.model.PublisherNetworkModel;
import com.taltatia.common.badges.Badge;
import com.taltatia.common.cards.BrochureCardBinder;
import com.taltatia.common.cards.CardLocationInfoBinder;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.utils.BitmapUtils;
import com.taltatia.zenrorix.api.restapi.model.BrochureRestNetworkModel;
import com.taltatia.zenrorix.favorites.data.Favorable;
import com.taltatia.zenrorix.favorites.data.FavoriteType;
import com.taltatia.zenrorix.repository.brochure_search.model.BrochureSearchResult;
import com.taltatia.zenrorix.tracking.BrochureImpressionTrackingType;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * View model for the UI to show entries of {@link BrochureSearchResult}
 */
public class SearchBrochureViewModel implements BrochureCardBinder.BrochureCardModel, CardLocationInfoBinder.CardLocationInfoModel, Favorable, BrochureImpressionTrackingType {

    /**
     * These are the keys looked up in the brochure image map; getBrochurePreviewImageUrl maps each
     * ImageSize to one of them.
     */
    static final String IMAGE_SMALL = "75x96";
    static final String IMAGE_NORMAL = "120x150";
    static final String IMAGE_LARGE = "260x270";
    static final String IMAGE_BIGGER = "190x200";
    public static final String IMAGE_EXTRA_LARGE = "320x480";

    private final String groupType;
    private final String groupLabel;

    private final long id;
    private final int pageCount;
    /**
     * Not final: this stays null until addPublisherInfo sets it, together with publisherType.
     */
    private String publisherName;
    private final String title;

    private final Map<String, String> images;
    private final String validFrom;
    private final String validUntil;

    private final boolean isDynamicBrochure;
    private final boolean hideValidityText;
    private final String publishedFrom;
    private final String locationInfo;

    private final boolean hasCoupons;

    private String publisherType;
    private final long publisherId;
    /**
     * Mutable: it starts as the search result's placement and can be replaced through
     * setPlacement.
     */
    private String placement;
    private String adFormat;

    private final int mPageWithResult;

    public SearchBrochureViewModel(BrochureGroupSearchResult group, BrochureRestNetworkModel brochure, BrochureSearchResult brochureSearchResult, LocationHelper locationHelper) {
        groupType = group.getType();
        groupLabel = group.getLabel();
        this.id = brochure.getId();
        this.pageCount = brochure.getPageCount();

        this.title = brochure.getTitle();
        this.images = brochure.getBrochureImages();
        this.validFrom = brochure.getValidFrom();
        this.validUntil = brochure.getValidUntil();
        this.isDynamicBrochure = (brochure.getType() == BrochureRestNetworkModel.Type.DYNAMIC);
        this.hideValidityText = brochure.isHideValidityDate();
        this.publishedFrom = brochure.getPublishedFrom();
        // The distance text uses the store location when present, else the mall location, else the
        // placeholder "-". It is computed once here and never recalculated afterwards.
        if (brochureSearchResult.getStoreLocation() != null) {
            locationInfo = locationHelper.getPrettyDistanceToLocation(brochureSearchResult.getStoreLocation().getLat(), brochureSearchResult.getStoreLocation().getLng());
        } else if (brochureSearchResult.getMallLocation() != null) {
            locationInfo = locationHelper.getPrettyDistanceToLocation(brochureSearchResult.getMallLocation().getLat(), brochureSearchResult.getMallLocation().getLng());
        } else {
            locationInfo = "-";
        }

        this.hasCoupons = brochure.getHasCoupons();
        // The publisher id comes from the search result, not the brochure model; getPublisherId
        // and getBrochurePublisherId both return it.
        this.publisherId = brochureSearchResult.getPublisherId();

        // The result page is zero-based; it is kept one-based here
        mPageWithResult = brochureSearchResult.getPage() + 1;
        placement = brochureSearchResult.getPlacement();
        adFormat = brochureSearchResult.getAdFormat();
    }

    @Override
    public long getId() {
        return id;
    }

    public int getPageCount() {
        return pageCount;
    }

    @Override
    public String getPublisherName() {
        return publisherName;
    }

    @Override
    public String getBrochurePreviewImageUrl() {
        // Cards use the LARGE image key unless a caller asks for another size.
        return getBrochurePreviewImageUrl(BitmapUtils.ImageSize.LARGE);
    }

    public String getBrochurePreviewImageUrl(BitmapUtils.ImageSize imageSize) {
        String imageString = "";
        switch (imageSize) {
            case EXTRA_LARGE:
                imageString = IMAGE_EXTRA_LARGE;
                break;
            case LARGE:
                imageString = IMAGE_LARGE;
                break;
            case NORMAL_2X:
                imageString = IMAGE_BIGGER;
                break;
            case NORMAL:
                imageString = IMAGE_NORMAL;
                break;
            case SMALL:
                imageString = IMAGE_SMALL;
                break;
            // Any size without its own case here falls back to the NORMAL key.
            default:
                imageString = IMAGE_NORMAL;
                break;
        }
        return getImagePathForSize(imageString);
    }

    @Override
    public String getPublishDate() {
        return publishedFrom;
    }

    @Override
    public String getValidFrom() {
        return validFrom;
    }

    @Override
    public String getValidUntil() {
        return validUntil;
    }

    @Override
    public boolean getDynamicBrochure() {
        return isDynamicBrochure;
    }

    public boolean hasCoupons() {
        return hasCoupons;
    }

    @Override
    public List<Badge> getBadges() {
        // Search cards always report no badges.
        return Collections.emptyList();
    }

    @Override
    public String getPublisherType() {
        return publisherType;
    }

    @Override
    public long getBrochurePublisherId() {
        return publisherId;
    }

    @Override
    public long getPublisherId() {
        return publisherId;
    }

    @Override
    public boolean getPremiumRetailer() {
        return false;
    }

    @Override
    public long getPredicateField() {
        return getId();
    }

    @Override
    public boolean hideValidityText() {
        return hideValidityText;
    }

    @Override
    public String getLocationInfo() {
        return locationInfo;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the same way Long.hashCode does, which matches equals
        // because that compares the id only.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SearchBrochureViewModel that = (SearchBrochureViewModel) o;

        return id == that.id;
    }

    @Override
    public String getFavoriteType() {
        // Throws NullPointerException until addPublisherInfo has run, because publisherType is
        // still null. A manufacturer is favored as a search on its name; any other type is
        // returned unchanged and paired with the numeric publisher id.
        if (publisherType.equals("MANUFACTURER")) {
            return FavoriteType.SEARCH.name();
        }
        return publisherType;
    }

    @Override
    public String getFavoriteValue() {
        if (publisherType.equals("MANUFACTURER")) {
            return publisherName;
        }

        return String.valueOf(publisherId);
    }

    @Override
    public String getPlacement() {
        return placement;
    }

    @Override
    public String getFormat() {
        return adFormat;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Marker annotation for the size-key parameter of getImagePathForSize; it declares no members.
     */
    @interface ImageSize {
    }

    /**
     * Returns the path to image in {@link ImageSize} imageSize
     *
     * @param imageSize - size of requested image
     * @return path
     */
    public String getImagePathForSize(@ImageSize String imageSize) {

        // When the requested key is missing, every entry is logged and path is left at the last
        // entry iterated, so some image is still returned. The miss is then logged at error level.
        // An empty map yields null.
        String path = images.get(imageSize);
        if (path == null) {
            for (Map.Entry<String, String> s : images.entrySet()) {
                Hipster.d("Image size: %s", s.getKey());
                Hipster.d("Image url: %s", s.getValue());
                path = s.getValue();
            }
            Hipster.e("Missing image size: %s", imageSize).send();
        }
        return path;
    }

    /**
     * Returns map with url of brochure images
     *
     * @return map of image size to image url
     */
    public Map<String, String> getImages() {
        return images;
    }

    public void addPublisherInfo(PublisherNetworkModel publisher) {
        // Overwrites both publisher fields on each call; the favorite methods and the
        // publisher-kind checks read them.
        this.publisherName = publisher.getDisplayName();
        this.publisherType = publisher.getPublisherType();
    }

    public int getPageWithResult() {
        return mPageWithResult;
    }

    boolean isRetailerBrochure() {
        // These checks compare the publisher type string exactly, case-sensitively, and need
        // publisherType to be set.
        return publisherType.equals("RETAILER");
    }

    boolean isMallBrochure() {
        return publisherType.equals("MALL");
    }

    boolean isManufacturerBrochure() {
        return publisherType.equals("MANUFACTURER");
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupLabel() {
        return groupLabel;
    }

    public boolean isDynamicBrochure() {
        return isDynamicBrochure;
    }

    /**
     * Lets a caller replace the placement taken from the search result.
     */
    public void setPlacement(String placement) {
        this.placement = placement;
    }
}

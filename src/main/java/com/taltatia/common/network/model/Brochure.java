/*
 * Serializable model of one brochure, bound by several card and tracking interfaces. Identity is
 * the brochure id alone: equals and hashCode use only brochureId, while compareTo orders by
 * validFrom date. Date setters keep derived state in step. Each stores the Date plus a formatted
 * string from DateHelper, and setPublishedDate also recomputes the cached "new" flag.
 * publisherType is an int code read by several getters: 0 retailer, 1 manufacturer, 2 mall.
 */
package com.taltatia.common.network.model;

import com.taltatia.common.badges.Badge;
import com.taltatia.common.cards.BrochureCardBinder;
import com.taltatia.common.cards.BrochureSimpleCardView;
import com.taltatia.common.cards.CardLocationInfoBinder;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.utils.DateHelper;
import com.taltatia.common.utils.ValidityFormatter;
import com.taltatia.zenrorix.tracking.BrochureImpressionTrackingType;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Brochure implements BrochureCardBinder.BrochureCardModel, BrochureSimpleCardView.BrochureBinder, CardLocationInfoBinder.CardLocationInfoModel, BrochureImpressionTrackingType, Serializable, Comparable<Brochure> {

    private static final long serialVersionUID = 74753431;
    /**
     * A brochure is new until this number of milliseconds (3 days) has passed.
     */
    private static final long DAYS_BEFORE_NEW = 259200000;
    private static final long DAY_IN_MS = 86400000;

    /**
     * Can be null; hasBadge treats null and empty the same.
     */
    private List<Badge> badgeList;
    private String title;
    private String publisherName;
    private int retailerId;
    private int mallId;
    private long brochureId;
    private String brochurePreviewImage;
    private long publisherId;
    private int publisherType;
    private Date validFrom;
    private String validFromFormatted;
    private Date validUntil;
    private String validUntilFormatted;
    private String retailerName;
    /**
     * Defaults to construction time, so a brochure whose published date is never set counts as new
     * for its first three days in memory. publishedDateFormatted stays null until setPublishedDate
     * runs.
     */
    private Date publishedDate = new Date();
    private String publishedDateFormatted;
    private int pageCount;
    private String brochureWidgetPreviewImage;
    private String[] directBrochureUrls;
    /**
     * Boxed so that null means "not yet computed". isNewBrochure() fills it lazily, and
     * setPublishedDate refreshes it.
     */
    private Boolean isNewBrochure;
    private String distancePretty;
    private String city;
    private boolean isRead;
    private boolean showValidity;
    private boolean isExpired;
    private Type type;
    private String placement;
    private String adFormat;

    @Override
    public String getPlacement() {
        return placement;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    @Override
    public String getFormat() {
        return this.adFormat;
    }

    public void setAdFormat(String adFormat) {
        this.adFormat = adFormat;
    }

    public enum Type {
        REGULAR,
        DYNAMIC,
    }

    /**
     * New means published strictly after now minus three days. For example, with now at day 10
     * 00:00, a brochure published at day 7 00:00 sits exactly on the boundary and is not new,
     * while one published one millisecond later is.
     */
    private static boolean isNewBrochure(Date publishedDate) {
        long nowInMillis = System.currentTimeMillis();
        long boundaryDate = nowInMillis - DAYS_BEFORE_NEW;
        return publishedDate.after(new Date(boundaryDate));
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves. The result matches
        // equals, which also compares only brochureId.
        return (int) (brochureId ^ (brochureId >>> 32));
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof Brochure) {
            Brochure that = (Brochure) object;
            // Two brochures with the same id are equal even if every other field differs.
            return this.brochureId == that.brochureId;
        }
        return false;
    }


    /**
     * Compare by validFrom date
     *
     * @param brochure another one
     * @return 0 for the same id, otherwise the comparison of the validFrom dates
     */
    @Override
    public int compareTo(Brochure brochure) {
        // Returning 0 for equal ids keeps compareTo consistent with equals for the same brochure.
        // Two different brochures with the same validFrom also compare as 0, so ordering among
        // them is not defined by this method.
        if (brochure.getId() == this.getId()) {
            return 0;
        }
        return this.getValidFromDate().compareTo(brochure.getValidFromDate());
    }

    @Override
    public long getPredicateField() {
        return this.brochureId;
    }

    @Override
    public long getBrochurePublisherId() {
        return this.publisherId;
    }

    /**
     * Always false for this model.
     */
    @Override
    public boolean getPremiumRetailer() {
        return false;
    }

    @Override
    public boolean getDynamicBrochure() {
        // A null type counts as not dynamic.
        return this.type == Type.DYNAMIC;
    }

    @Override
    public String getRetailerName() {
        return retailerName;
    }

    public void setRetailerName(String retailerName) {
        this.retailerName = retailerName;
    }

    @Override
    public boolean isMall() {
        return publisherType == 2;
    }

    @Override
    public boolean isManufacturer() {
        return publisherType == 1;
    }

    @Override
    public String getBrochurePreviewImage() {
        return brochurePreviewImage;
    }

    @Override
    public boolean isRead() {
        return isRead;
    }

    @Override
    public boolean isNewBrochure() {
        // The first call caches the result, so a brochure stays "new" for the object's lifetime
        // even after three days pass, unless setPublishedDate is called again.
        if (isNewBrochure != null) {
            return isNewBrochure;
        }

        isNewBrochure = Brochure.isNewBrochure(this.publishedDate);
        return isNewBrochure;
    }

    @Override
    @Deprecated
    public String getValidityText(ValidityFormatter validityFormatter) {
        // showValidity defaults to false, so validity text is hidden unless setShowValidity(true)
        // was called. Only when shown are both validity dates needed.
        if (hideValidityText()) {
            return "";
        }
        return validityFormatter.format(validFrom.getTime(), validUntil.getTime());
    }

    @Override
    public boolean hasBadge() {
        return badgeList != null && !badgeList.isEmpty();
    }

    @Override
    public List<Badge> getBadgeList() {
        return badgeList;
    }

    @Override
    public String getPrettyDistance() {
        return distancePretty;
    }

    @Override
    public String getLocationInfo() {
        // Location info is the preformatted distance string set through setDistance.
        return getPrettyDistance();
    }

    @Override
    public boolean isRetailer() {
        // Only code 0 counts as a retailer here, although getPublisherType labels any code other
        // than 1 or 2 "RETAILER".
        return publisherType == 0;
    }

    @Override
    public int getRetailerIdInt() {
        return retailerId;
    }

    @Override
    public int getMallIdInt() {
        return mallId;
    }

    public void setBadgeList(List<Badge> badgeList) {
        this.badgeList = badgeList;
    }

    @Override
    public long getId() {
        return brochureId;
    }

    @Override
    public String getPublisherName() {
        return publisherName;
    }

    @Override
    public String getBrochurePreviewImageUrl() {
        return brochurePreviewImage;
    }


    @Override
    public String getPublishDate() {
        return publishedDateFormatted;
    }

    @Override
    public String getValidFrom() {
        return validFromFormatted;
    }

    public void setValidFrom(Date validFrom) {
        this.validFrom = validFrom;
        try {
            // If formatting fails, the error is logged and validFromFormatted keeps its previous
            // value, often null, while validFrom is already updated.
            this.validFromFormatted = DateHelper.dateInFormat().format(this.validFrom);
        } catch (IllegalArgumentException e) {
            Hipster.e(e, "Trying to format incompatible date! ");
        }

    }

    @Override
    public String getValidUntil() {
        return validUntilFormatted;
    }

    @Override
    public List<Badge> getBadges() {
        return badgeList;
    }

    @Override
    public String getPublisherType() {
        // Maps the int code to a label: 1 gives "MANUFACTURER", 2 gives "MALL", and every other
        // value, such as 0 or 5, gives "RETAILER".
        if (publisherType == 1) {
            return "MANUFACTURER";
        } else if (publisherType == 2) {
            return "MALL";
        } else {
            return "RETAILER";
        }
    }

    @Override
    public long getPublisherId() {
        return this.publisherId;
    }

    @Override
    public boolean hideValidityText() {
        return !showValidity;
    }

    public void setPublisherId(long publisherId) {
        this.publisherId = publisherId;
    }

    public void setPublisherType(int publisherType) {
        this.publisherType = publisherType;
    }

    public void setValidUntil(Date validUntil) {
        this.validUntil = validUntil;
        // Unlike setValidFrom, a formatting error here is not caught and reaches the caller, after
        // validUntil has already been assigned.
        this.validUntilFormatted = DateHelper.dateInFormat().format(validUntil);
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    /**
     * The int mall id is widened to long. getMallIdInt returns the same value as an int.
     */
    public long getMallId() {
        return mallId;
    }

    public void setMallId(int mallId) {
        this.mallId = mallId;
    }

    public long getRetailerId() {
        return retailerId;
    }

    public void setRetailerId(int retailerId) {
        this.retailerId = retailerId;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public Date getValidFromDate() {
        return this.validFrom;
    }


    public Date getValidUntilDate() {
        return this.validUntil;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPublishedDate(Date publishedDate) {
        this.publishedDate = publishedDate;
        this.publishedDateFormatted = DateHelper.dateInFormat().format(this.publishedDate);
        // Recomputed eagerly so the lazy cache in isNewBrochure() never keeps a result based on an
        // earlier date.
        this.isNewBrochure = Brochure.isNewBrochure(this.publishedDate);
    }

    public String getBrochureWidgetPreviewImage() {
        return brochureWidgetPreviewImage;
    }

    public void setBrochureWidgetPreviewImage(String brochureWidgetPreviewImage) {
        this.brochureWidgetPreviewImage = brochureWidgetPreviewImage;
    }

    public String[] getDirectBrochureUrls() {
        return directBrochureUrls;
    }

    public void setDirectBrochureUrls(String[] directBrochureUrls) {
        this.directBrochureUrls = directBrochureUrls;
    }

    public void setBrochureId(long brochureId) {
        this.brochureId = brochureId;
    }

    public void setDistance(String distance) {
        this.distancePretty = distance;
    }

    public void setPreviewImage(String previewImage) {
        this.brochurePreviewImage = previewImage;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getPublisherTypeInt() {
        return publisherType;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public boolean shouldShowValidity() {
        return showValidity;
    }

    public void setShowValidity(boolean showValidity) {
        this.showValidity = showValidity;
    }

    public boolean isExpired() {
        return isExpired;
    }

    public void setIsExpired(boolean isExpired) {
        this.isExpired = isExpired;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }
}

/*
 * Copies the id, type and label of a brochure group search result and pairs them with that group's
 * brochure view models, so the group can be used as a favorite target. Value equality and hashing
 * cover all four fields, including the brochure list. The favorite type and value are derived from
 * the group type. Mall, retailer and sector groups are favored by their id under their own type,
 * and any other group is favored by its label under the search type.
 */
package com.taltatia.zenrorix.search;

import com.taltatia.zenrorix.favorites.data.Favorable;
import com.taltatia.zenrorix.favorites.data.FavoriteType;

import java.util.List;

/**
 * Wraps a BrochureGroupSearchResult together with the view models of its brochures
 */
public class BrochureGroupVM implements Favorable {

    private final List<SearchBrochureViewModel> mBrochures;

    private final String mType;

    private final Long mId;

    private final String mLabel;

    public BrochureGroupVM(BrochureGroupSearchResult brochureGroupResult, List<SearchBrochureViewModel> brochures) {
        mId = brochureGroupResult.getId();
        mType = brochureGroupResult.getType();
        mLabel = brochureGroupResult.getLabel();
        mBrochures = brochures;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash over the same four fields that equals compares,
        // counting null as 0, so equal groups hash alike.
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + (mType != null ? mType.hashCode() : 0);
        result = 31 * result + (mBrochures != null ? mBrochures.hashCode() : 0);
        result = 31 * result + (mLabel != null ? mLabel.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BrochureGroupVM that = (BrochureGroupVM) o;

        if (mId != null ? !mId.equals(that.mId) : that.mId != null) return false;
        if (mType != null ? !mType.equals(that.mType) : that.mType != null) return false;
        if (mBrochures != null ? !mBrochures.equals(that.mBrochures) : that.mBrochures != null)
            return false;
        return mLabel != null ? mLabel.equals(that.mLabel) : that.mLabel == null;

    }

    @Override
    public String getFavoriteType() {
        if (FavoriteType.MALL.name().equals(mType)) {
            return FavoriteType.MALL.name();
        } else if ("MANUFACTURER".equals(mType)) {
            return FavoriteType.SEARCH.name();
        } else if (FavoriteType.RETAILER.name().equals(mType)) {
            return FavoriteType.RETAILER.name();
        } else if (FavoriteType.SECTOR.name().equals(mType)) {
            return FavoriteType.SECTOR.name();
        } else {
            return FavoriteType.SEARCH.name();
        }
    }

    @Override
    public String getFavoriteValue() {
        // Example: a RETAILER group with id 42 yields "42", while a MANUFACTURER group yields its
        // label. A null id would give the string "null".
        if (FavoriteType.MALL.name().equals(mType) || FavoriteType.RETAILER.name().equals(mType) || FavoriteType.SECTOR.name().equals(mType)) {
            return String.valueOf(mId);
        }
        return mLabel;
    }

    // Getter
    public String getType() {
        return mType;
    }

    public Long getId() {
        return mId;
    }

    public List<SearchBrochureViewModel> getBrochures() {
        return mBrochures;
    }

    public String getLabel() {
        return mLabel;
    }
}

/*
 * Holds the data for one publisher card: its id, name, icon URL, type, raw and formatted distance,
 * and its brochures. Through Favorable it exposes the publisher type as the favorite type and a
 * type-dependent favorite value.
 */
package com.taltatia.zenrorix.retailers;

import com.taltatia.zenrorix.brochures.BrochureViewModel;
import com.taltatia.zenrorix.favorites.data.Favorable;

import java.util.ArrayList;

public class RetailersViewModel implements Favorable {

    private final long publisherId;
    private final String publisherName;
    private final String publisherIconUrl;
    private final String publisherType;
    private final double distance;
    private final String prettyDistance;

    /**
     * The list reference is stored and returned as given, so any change made through it is seen by
     * every holder of this model.
     */
    private final ArrayList<BrochureViewModel> brochureResponseList;

    RetailersViewModel(long publisherId,
            String publisherName,
            String publisherIconUrl,
            String publisherType,
            double distance,
            String prettyDistance,
            ArrayList<BrochureViewModel> brochureResponseList) {
        this.publisherId = publisherId;
        this.publisherName = publisherName;
        this.publisherIconUrl = publisherIconUrl;
        this.publisherType = publisherType;
        this.distance = distance;
        this.prettyDistance = prettyDistance;
        this.brochureResponseList = brochureResponseList;
    }

    @Override
    public String getFavoriteType() {
        return publisherType;
    }

    @Override
    public String getFavoriteValue() {
        // publisherType must be non-null here because equals is called on it. "MANUFACTURER"
        // publishers are keyed by name, and all others by id, for example 42 becomes "42".
        if (publisherType.equals("MANUFACTURER")) {
            return publisherName;
        } else {
            return String.valueOf(publisherId);
        }
    }

    public long getPublisherId() {
        return publisherId;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public String getImageUrl() {
        return publisherIconUrl;
    }

    public double getDistance() {
        return distance;
    }

    public String getPrettyDistance() {
        return prettyDistance;
    }

    public ArrayList<BrochureViewModel> getBrochureResponseList() {
        return brochureResponseList;
    }
}

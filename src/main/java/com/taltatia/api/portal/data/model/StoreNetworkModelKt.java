/*
 * Maps a store details response straight to a StoreShoppingLocation, passing the model's getters
 * in constructor order.
 */
package com.taltatia.api.portal.data.model;

import com.taltatia.api.portal.domain.model.ShoppingLocation;
import com.taltatia.model.OpeningHours;

import java.util.Collections;

public final class StoreNetworkModelKt {
    public static final ShoppingLocation.StoreShoppingLocation toDomain(StoreNetworkModel model) {
        // Opening hours are always two empty lists whatever the response holds, so a store built
        // here carries no opening-hour entries; unlike the mall mapper, no null defaults are
        // applied to the other fields.
        return new ShoppingLocation.StoreShoppingLocation(
                model.getId(),
                model.getLat(),
                model.getLng(),
                model.getMarkerHighResUrl(),
                model.getStreet(),
                model.getCity(),
                model.getZip(),
                model.getMarkerWidth(),
                model.getMarkerHeight(),
                model.getPublisherId(),
                model.getPublisherName(),
                new OpeningHours(Collections.emptyList(), Collections.emptyList()),
                model.getTelNumber(),
                model.getTitle(),
                model.getAdditionalInformation(),
                model.getBrochureCount(),
                model.getLargeLogoUrl(),
                model.getPublisherType(),
                model.getShowTitle()
        );
    }
}

/*
 * Copies a locality suggestion's name and coordinates into a LocationSuggestion.
 */
package com.taltatia.api.portal.data.model;

import com.taltatia.api.portal.domain.model.LocationSuggestion;

public final class LocalitiesSuggestionNetworkModelKt {
    public static final LocationSuggestion toDomain(LocalitiesSuggestionNetworkModel model) {
        return new LocationSuggestion(model.getName(), model.getLat(), model.getLng());
    }
}

/*
 * Turns a publisher suggestion into a SearchSuggestion holding its id and name.
 */
package com.taltatia.api.portal.data.model;

import com.taltatia.api.portal.domain.model.SearchSuggestion;

public final class PublisherSuggestionNetworkModelKt {
    public static final SearchSuggestion toDomain(PublisherSuggestionNetworkModel model) {
        return new SearchSuggestion(
            model.getId(),
            model.getName()
        );
    }
}

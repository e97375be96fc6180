/*
 * Converts a network suggestion model into a GroupedSearchSuggestion, collapsing the network types
 * into fewer grouped types. The output name is never null. The output type falls back to UNKNOWN
 * when the network type is null or not listed in the switch.
 */
package com.taltatia.zenrorix.searchv2.domain.mapper;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.common.util.Mapper;
import com.taltatia.zenrorix.api.search_suggestions.model.SearchSuggestionNetworkModel;
import com.taltatia.zenrorix.api.search_suggestions.model.SearchSuggestionNetworkType;
import com.taltatia.zenrorix.searchv2.domain.model.GroupedSearchSuggestion;
import com.taltatia.zenrorix.searchv2.domain.model.GroupedSearchSuggestionType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mapper from a [SearchSuggestionNetworkModel] to a [GroupedSearchSuggestion] object.
 */
@ApplicationScope
public final class SearchSuggestionNetworkModelToGroupedSearchSuggestionMapper
        implements Mapper<SearchSuggestionNetworkModel, GroupedSearchSuggestion> {

    @Override
    public GroupedSearchSuggestion map(SearchSuggestionNetworkModel from) {
        Intrinsics.checkNotNullParameter(from, "from");

        String name = from.getName();

        // A null name is replaced with an empty string, so the suggestion always gets a non-null
        // name.
        if (name == null)
            name = "";

        SearchSuggestionNetworkType type = from.getType();
        GroupedSearchSuggestionType groupedSuggestionType;

        // The null check must come first, because switching on a null enum reference throws
        // NullPointerException.
        if (type != null) {
            switch (type) {
                case PRODUCT:
                    groupedSuggestionType = GroupedSearchSuggestionType.PRODUCT;
                    break;
                case HISTORY:
                    groupedSuggestionType = GroupedSearchSuggestionType.HISTORY;
                    break;
                // PUBLISHER, BRAND, RETAILER and MANUFACTURER all group as RETAILER. For example,
                // a BRAND suggestion named X maps to (X, RETAILER).
                case PUBLISHER:
                case BRAND:
                case RETAILER:
                case MANUFACTURER:
                    groupedSuggestionType = GroupedSearchSuggestionType.RETAILER;
                    break;
                // Any other network type constant maps to UNKNOWN.
                default:
                    groupedSuggestionType = GroupedSearchSuggestionType.UNKNOWN;
                    break;
            }
        } else {
            groupedSuggestionType = GroupedSearchSuggestionType.UNKNOWN;
        }

        return new GroupedSearchSuggestion(name, groupedSuggestionType);
    }
}

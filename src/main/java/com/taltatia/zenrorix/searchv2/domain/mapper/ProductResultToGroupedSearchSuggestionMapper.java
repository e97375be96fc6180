/*
 * Converts a ProductResult into a GroupedSearchSuggestion. The result's body becomes the name, and
 * the history flag chooses between the HISTORY and PRODUCT types.
 */
package com.taltatia.zenrorix.searchv2.domain.mapper;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.common.util.Mapper;
import com.taltatia.zenrorix.home_search.ProductResult;
import com.taltatia.zenrorix.searchv2.domain.model.GroupedSearchSuggestion;
import com.taltatia.zenrorix.searchv2.domain.model.GroupedSearchSuggestionType;

import kotlin.jvm.internal.Intrinsics;

/** Mapper from a [ProductResult] to a [GroupedSearchSuggestion] object. */
@ApplicationScope
public final class ProductResultToGroupedSearchSuggestionMapper
        implements Mapper<ProductResult, GroupedSearchSuggestion> {

    @Override
    public GroupedSearchSuggestion map(ProductResult from) {
        Intrinsics.checkNotNullParameter(from, "from");

        String body = from.getBody();
        // A null body throws here, so the returned suggestion never carries a null name.
        Intrinsics.checkNotNullExpressionValue(body, "from.body");

        // For example, a result with isHistory true becomes (body, HISTORY), and any other result
        // becomes (body, PRODUCT).
        GroupedSearchSuggestionType type = from.isHistory()
                ? GroupedSearchSuggestionType.HISTORY : GroupedSearchSuggestionType.PRODUCT;

        return new GroupedSearchSuggestion(body, type);
    }
}

/*
 * Looks up a DeepLinkCategoryModel by category id and returns it directly rather than as a stream.
 */
package com.taltatia.zenrorix.categories;

public interface CategoryFetcher {
    DeepLinkCategoryModel getBrochuresFromCategoryId(long categoryId);
}

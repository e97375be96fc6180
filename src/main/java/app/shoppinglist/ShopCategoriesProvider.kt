/*
 * Exposes the shop category list by delegating directly to ShopCategoryCatalog.
 */
package app.shoppinglist

import categories.ShopCategory
import categories.ShopCategoryCatalog

internal class ShopCategoriesProvider {

    fun getCategories(): List<ShopCategory> {
        return ShopCategoryCatalog.getCategories()
    }
}

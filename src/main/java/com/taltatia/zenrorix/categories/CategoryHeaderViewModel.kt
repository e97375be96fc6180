/*
 * Wraps a category network model as a header that can be favorited as a sector. Its brochures,
 * name and id are copied from the category when it is built.
 */
package com.taltatia.zenrorix.categories

import com.taltatia.zenrorix.api.categories.response.CategoryNetworkModel
import com.taltatia.zenrorix.api.categories.response.model.v2.ContentBrochureCategoriesNetworkModel
import com.taltatia.zenrorix.favorites.data.Favorable
import com.taltatia.zenrorix.favorites.data.FavoriteType

data class CategoryHeaderViewModel(
        val category: CategoryNetworkModel,
        val hasOverflow: Boolean
) : Favorable {

    /**
     * toMutableList makes a new list, so changes here do not alter category.brochures.
     */
    val brochures: MutableList<ContentBrochureCategoriesNetworkModel> = category.brochures.toMutableList()
    val name: String = category.name
    private val id: Long = category.id

    override val favoriteType: String
        get() = FavoriteType.SECTOR.name

    /**
     * CategoryFetcherImpl compares this text with the requested category id.
     */
    override val favoriteValue: String
        get() = id.toString()

}

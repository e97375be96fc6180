/*
 * Builds the flat row list for the shopping list screen from stored items. map first turns empty
 * publisher names into null. It then builds a filter list: an "all" entry with id -1, one entry
 * per publisher keyed by the hash of its lowercased name, and an "other" entry with id 0. For each
 * publisher, in comparator order, it emits a header, that publisher's items sorted by expiry, and
 * a footer. The private per-item map picks the row type from the clipping fields, and each row
 * carries its header's filterCategory, which equals the id of the matching filter.
 */
package com.taltatia.zenrorix.shoppinglist.domain.mapper

import android.content.Context
import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.utils.DaysValidityFormatter
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.api.images.ImagePolicyGroup
import com.taltatia.zenrorix.api.images.ImageUrlMapper
import com.taltatia.zenrorix.shoppinglist.database.model.ShoppingListItemDatabaseModel
import com.taltatia.zenrorix.shoppinglist.domain.model.FilterModel
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel
import com.taltatia.zenrorix.util.Mapper

/**
 * Maps [ShoppingListItemDatabaseModel] items into view models.
 *
 *
 * Creates three kinds of view models:
 *
 *  * [ShoppingListItemModel.TextItemModel] for custom shopping items,
 *  * [ShoppingListItemModel.BookmarkItemModel] for bookmark shopping items,
 *  * [ShoppingListItemModel.TemporaryOfferItemModel] for temporary offer shopping items.
 *
 *
 * Adds a section header and footer for each group of shopping items in the same publisher.
 * Shopping items are sorted by their expire date.
 */
@ApplicationScope
class ShoppingListDatabaseToViewModelMapper(
        context: Context,
        private val imageUrlMapper: ImageUrlMapper,
        private val daysValidityFormatter: DaysValidityFormatter
) : Mapper<List<ShoppingListItemDatabaseModel>, List<ShoppingListItemModel>> {
    /**
     * Both titles are read once at construction, so they do not follow later configuration
     * changes.
     */
    private val filterAllTitle: String = context.getString(R.string.shopping_list_filter_all)
    private val otherCategoriesTitle: String = context.getString(R.string.shopping_list_other_category)

    override fun map(from: List<ShoppingListItemDatabaseModel>): List<ShoppingListItemModel> {

        // Treat empty publisher names as missing
        val correctedList = from.map { item ->
            val publisherName = item.clipping.publisherName
            // Only an exactly empty name is rewritten, so empty and null land in one group and one
            // filter instead of two; blank names such as spaces keep their own group.
            if (publisherName?.isEmpty() == true) {
                item.copy(clipping = item.clipping.copy(publisherName = null))
            } else {
                item
            }
        }

        // The "all" entry always comes first; publisher entries are appended after it.
        val filters = mutableListOf(
                FilterModel(
                        filterId = -1,
                        title = filterAllTitle
                )
        )

        // Each distinct name, null included, becomes one filter, and null sorts last and becomes
        // the "other" entry. Names that differ only in case stay separate entries but get the same
        // filterId.
        correctedList
                .map { it.clipping.publisherName }
                .distinct()
                .sortedWith(RETAILER_COMPARATOR)
                .mapTo(filters) { publisherName ->
                    if (publisherName != null) {
                        // The name was taken from correctedList, so find returns an item here. The
                        // brochureId comes from the first item with that name and may be null,
                        // whereas the header skips null brochureIds.
                        val publisherBrochureId = correctedList.find { it.clipping.publisherName == publisherName }!!.clipping.brochureId
                        FilterModel(
                                filterId = publisherName.lowercase().hashCode(),
                                title = publisherName,
                                brochureId = publisherBrochureId
                        )
                    } else {
                        FilterModel(
                                filterId = 0,
                                title = otherCategoriesTitle
                        )
                    }
                }

        val result: MutableList<ShoppingListItemModel> = mutableListOf()

        // The filter row appears only with at least two groups besides "all". For example, one
        // publisher plus custom items gives a size of 3 and the row is shown, while a single
        // publisher gives 2 and it is hidden.
        if (filters.size > 2) {
            result.add(ShoppingListItemModel.FiltersItemModel(filters))
        }

        // groupBy keeps null as a key, and sorting with the same comparator lists the groups in
        // filter order, with the null group last.
        correctedList
                .groupBy { it.clipping.publisherName }
                .toSortedMap(RETAILER_COMPARATOR)
                .forEach { (publisherName, items) ->
                    // Group items by publisher name

                    val header: ShoppingListItemModel.ListHeaderItemModel

                    // Empty names were nulled above, so only null reaches the else branch.
                    if (!publisherName.isNullOrEmpty()) {
                        // Set up header view model for publisher
                        val publisherNameLower = publisherName.lowercase()
                        // The second argument is read back below as filterCategory and equals the
                        // hash used for this publisher's filter id. brochureId falls back to 0L
                        // when no item in the group has one.
                        header = ShoppingListItemModel.ListHeaderItemModel(
                                publisherName,
                                publisherNameLower.hashCode(),
                                publisherName,
                                0,
                                "",
                                rightIconResourceId = R.drawable.ic_store_location,
                                brochureId = items.firstOrNull { it.clipping.brochureId != null }?.clipping?.brochureId
                                        ?: 0L
                        )
                    } else {
                        // Set up header view model for other category
                        header = ShoppingListItemModel.ListHeaderItemModel(
                                "custom",
                                0,
                                otherCategoriesTitle,
                                0,
                                ""
                        )
                    }

                    result.add(header)

                    items
                            // Sort by expire date
                            .sortedBy { it.clipping.expireDate }
                            // Map items to view models
                            .mapTo(result, {
                                // sortedBy puts items without an expireDate before dated ones.
                                // Each row gets the header's filterCategory, so it shares its
                                // group's filter id.
                                map(from = it, category = header.filterCategory)
                            })

                    // Footer ids are "footer-" plus the publisher name, or "footer-custom" for the
                    // null group, so each group gets a distinct footer id.
                    val footer: ShoppingListItemModel.ListFooterItemModel = if (publisherName != null) {
                        // Set up footer view model for publisher
                        ShoppingListItemModel.ListFooterItemModel(
                                "footer-$publisherName",
                                header.filterCategory
                        )
                    } else {
                        // Set up footer view model for other category
                        ShoppingListItemModel.ListFooterItemModel(
                                "footer-custom",
                                header.filterCategory
                        )
                    }
                    result.add(footer)
                }

        return result
    }

    /**
     * An offerId makes a temporary offer row. Without one, a brochureId makes a bookmark row, and
     * with neither the item becomes a plain text row.
     */
    private fun map(from: ShoppingListItemDatabaseModel, category: Int): ShoppingListItemModel {
        val temporaryOfferId = from.clipping.offerId

        if (temporaryOfferId != null) {
            // Only offer rows pass their image URL through the mapper; bookmark rows pass imageUrl
            // on unchanged.
            val imageUrl = from.imageUrl?.let { imageUrlMapper.map(originalUrl = it, imagePolicyGroup = ImagePolicyGroup.OFFER_SHOPPING_LIST) }
            // A missing expireDate leaves the validity text null.
            val validity = from.clipping.expireDate?.let { daysValidityFormatter.format(0L, it.time) }
            // A missing expireDate becomes Long.MAX_VALUE, so the item never counts as expired. An
            // expiry one second in the past gives true.
            val isExpired = (from.clipping.expireDate?.time ?: Long.MAX_VALUE) < System.currentTimeMillis()

            // A missing brochureId or pageNumber throws a NullPointerException. With originalPrice
            // set, it becomes the regular price and reducedPrice the reduced one. Without it,
            // reducedPrice is passed as the regular price and the reduced price is null.
            return ShoppingListItemModel.TemporaryOfferItemModel(
                    id = from.id.toString(),
                    filterCategory = category,
                    title = from.title,
                    isChecked = from.isChecked,
                    imageUrl = imageUrl,
                    brochureId = from.clipping.brochureId ?: throw NullPointerException(),
                    page = from.clipping.pageNumber ?: throw NullPointerException(),
                    expirationDate = validity,
                    isExpired = isExpired,
                    publisherName = from.clipping.publisherName ?: "",
                    publisherId = from.clipping.publisherId,
                    notificationEnabled = from.clipping.expireNotificationEnabled,
                    offerId = from.clipping.offerId,
                    regularPrice = from.clipping.originalPrice ?: from.clipping.reducedPrice,
                    reducedPrice = if (from.clipping.originalPrice != null) from.clipping.reducedPrice else null,
                    currencyCode = from.clipping.currency
            )
        } else {
            if (from.clipping.brochureId != null) {
                val validity = from.clipping.expireDate?.let { daysValidityFormatter.format(0L, it.time) }
                val isExpired = (from.clipping.expireDate?.time ?: Long.MAX_VALUE) < System.currentTimeMillis()
                // The check just above guarantees brochureId for the !!. pageNumber must still be
                // set, or a NullPointerException is thrown.
                return ShoppingListItemModel.BookmarkItemModel(
                        id = from.id.toString(),
                        filterCategory = category,
                        title = from.title,
                        isChecked = from.isChecked,
                        brochureId = from.clipping.brochureId!!,
                        imageUrl = from.imageUrl,
                        page = from.clipping.pageNumber ?: throw NullPointerException(),
                        expirationDate = validity,
                        isExpired = isExpired,
                        publisherName = from.clipping.publisherName ?: "",
                        publisherId = from.clipping.publisherId,
                        notificationEnabled = from.clipping.expireNotificationEnabled
                )
            } else {
                // Text rows carry only the id, category, title, checked state and uuid; the fifth
                // argument is always null.
                return ShoppingListItemModel.TextItemModel(
                        from.id.toString(),
                        category,
                        from.title,
                        from.isChecked,
                        null,
                        uuid = from.uuid
                )
            }
        }
    }

    companion object {
        /**
         * Orders names case-insensitively, with null and empty last. For example, "aldi", null,
         * "Bio" sorts to "aldi", "Bio", null.
         */
        private val RETAILER_COMPARATOR: Comparator<String?> = kotlin.Comparator { t1, t2 ->
            if (t1 == null || t1.isEmpty()) return@Comparator 1
            // t1 is checked first, so two null or empty names compare as 1 rather than 0.
            if (t2 == null || t2.isEmpty()) return@Comparator -1

            // Names that are equal apart from case compare as 0.
            t1.lowercase().compareTo(t2.lowercase())
        }
    }
}

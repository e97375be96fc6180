/*
 * Applies a single-retailer filter to a shopping-list sequence: the chips inside the filters item
 * are re-marked so only the chosen retailer id is selected, and other items are dropped when their
 * filterCategory is neither that id nor -1. selectedRetailerFilter is mutable state set by the
 * caller before map runs. When filtering leaves nothing useful, onResetFilters fires and the input
 * list is returned unchanged.
 */
package com.taltatia.zenrorix.shoppinglist.domain.mapper

import com.taltatia.zenrorix.shoppinglist.domain.model.FilterModel
import com.taltatia.zenrorix.shoppinglist.domain.model.ShoppingListItemModel
import com.taltatia.zenrorix.util.Mapper

internal class FilteringItemsMapper(private val onResetFilters: () -> Unit) : Mapper<List<ShoppingListItemModel>?, List<ShoppingListItemModel>> {

    // -1 means no retailer filter is selected
    var selectedRetailerFilter = -1

    override fun map(from: List<ShoppingListItemModel>?): List<ShoppingListItemModel> {
        val filtersWithSelection = mutableListOf<FilterModel>()
        from?.filterIsInstance<ShoppingListItemModel.FiltersItemModel>()?.firstOrNull()?.filters?.let { filters ->
            filtersWithSelection.addAll(getFiltersWithSelection(filters))
        }

        // Example: with selectedRetailerFilter 5, a filters item plus items of category 5, 7 and
        // -1 yields the filters item, the 5 item and the -1 item.
        val filteredItems = getFilteredItems(from, filtersWithSelection)
        // If the filtered items are empty or contain only the filters item while a retailer is selected,
        // reset the filters and return the unfiltered items
        return if ((filteredItems.isEmpty() || (filteredItems.size == 1 && filtersWithSelection.isNotEmpty())) && selectedRetailerFilter != -1) {
            // Reached when a retailer is selected and the result is empty, or holds a single
            // element while chips exist; map does not reset selectedRetailerFilter itself, so the
            // callback's owner must.
            onResetFilters()

            // A null input gives an empty list here too.
            from ?: emptyList()
        } else {
            filteredItems
        }
    }

    /**
     * Copies chips so that only the one whose filterId equals selectedRetailerFilter is selected;
     * with -1 every chip ends up unselected unless one has id -1.
     */
    private fun getFiltersWithSelection(filtersItems: List<FilterModel>) = filtersItems.map { filterItem ->
        when {
            filterItem.filterId != selectedRetailerFilter && filterItem.isSelected ->
                filterItem.copy(isSelected = false)
            filterItem.filterId == selectedRetailerFilter && !filterItem.isSelected ->
                filterItem.copy(isSelected = true)
            else -> filterItem
        }
    }

    private fun getFilteredItems(items: List<ShoppingListItemModel>?, filtersItems: List<FilterModel>): List<ShoppingListItemModel> {
        // The filters item is always kept with the re-marked chips, and items with filterCategory
        // -1 survive any selection.
        return items?.mapNotNull { item ->
            if (item is ShoppingListItemModel.FiltersItemModel) {
                item.copy(filters = filtersItems)
            } else if (selectedRetailerFilter != -1 && item.filterCategory != selectedRetailerFilter && item.filterCategory != -1) {
                null
            } else {
                item
            }
        } ?: emptyList()
    }
}

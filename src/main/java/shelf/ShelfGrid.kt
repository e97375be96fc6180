package shelf

import shelf.model.ShelfModel

/**
 * Moves the first ObleRelModel to sit after the (gridColumns - 1)th product. With 3 columns,
 * [P0, P1, P2, C] becomes [P0, P1, C, P2].
 */
internal fun List<ShelfModel>.insertAfterGridRow(gridColumns: Int): List<ShelfModel> {
    val shelfItems = toMutableList()

    // With no carousel, the list is returned unchanged as a copy.
    val headerItem = shelfItems.firstOrNull { header -> header.isHeaderItem() } ?: return shelfItems

    val headerIndex = gridColumns - 1

    val productItems = filterNot { it.isHeaderItem() }.withIndex().filter { it.value is ShelfModel.ProductModel }
    val aboveIndex = productItems.take(headerIndex).lastOrNull()?.index

    // Every carousel is removed, but only the first is put back. If no product qualifies (no
    // products, or gridColumns of 1), none is put back.
    shelfItems.removeAll { it.isHeaderItem() }
    if (aboveIndex != null) shelfItems.add(index = aboveIndex + 1, element = headerItem)

    return shelfItems
}

private fun ShelfModel.isHeaderItem() = this is ShelfModel.ObleRelModel

/**
 * Ensures items with a certain inner column span are wrapped and that full-width items start in
 * a new row, in order to avoid gaps in the grid.
 */
internal fun List<ShelfModel>.alignItemsToColumns(numColumns: Int): List<ShelfModel> {
    val shelfItems = toMutableList()
    var currentItemIndex = 0
    for (currentIndex in 0 until shelfItems.size) {
        val shelfModel = shelfItems[currentIndex]
        if (shelfModel.columnSpan() == 0) {
            // if a full-width item is encountered, it has to move up until the previous item was fully exploited...
            val moveAboveBy = currentItemIndex % numColumns
            if (moveAboveBy == 0) {
                // ... or to the top of the list
                currentItemIndex = 0
            } else {
                shelfItems.remove(shelfModel)
                val newPosition = currentIndex - moveAboveBy
                shelfItems.add(newPosition, shelfModel)
                // --> currentItemIndex stays the same
            }
        } else {
            // otherwise, the number of previous items is incremented
            currentItemIndex++
        }
    }
    return shelfItems
}

package com.taltatia.zenrorix.tracking

/**
 * Reads a shopping list count as ShoppingListRepository.isItemExists gives it: any matching item
 * means the brochure is clipped to the shopping list.
 */
fun Int.isClipped(): Boolean = this > 0

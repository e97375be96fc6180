package com.taltatia.zenrorix.shoppinglist.exceptions

/**
 * An item with this title or offer is already on the shopping list and not checked off.
 */
class ExistingShoppingListItemException : Exception("The item is already on the shopping list")

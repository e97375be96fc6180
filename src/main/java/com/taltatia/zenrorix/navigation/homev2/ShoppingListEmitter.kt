/*
 * Records whether the shopping-list menu item is visible, then has the home activity update its
 * menu visibility.
 */
package com.taltatia.zenrorix.navigation.homev2

import kotlinx.coroutines.flow.FlowCollector

class ShoppingListEmitter(
    private val homeActivity: HomeActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        homeActivity.shoppingListMenuVisible = value
        homeActivity.updateMenuVisibility()
    }
}

/*
 * Immutable state for the menu screen, built through the Factory helpers: showMenu starts from
 * menu items alone, while navigateTo and restart copy the current state, keep its menuItems and
 * attach a new actionId from ActionIdProvider.
 */
package offer.model

import common.ActionIdProvider

data class ViewState(
    val actionId: String? = null,
    val destination: OfferDestination? = null,
    val menuItems: List<MenuItem2>,
    val restart:Boolean = false
) {
    companion object Factory {

        val EMPTY = ViewState(null, null, listOf())

        fun showMenu(menuItems: List<MenuItem2>) = ViewState(
            menuItems = menuItems,

        )

        /**
         * Clears restart, so a navigation that follows a restart is not also read as a restart.
         */
        fun navigateTo(currentState: ViewState, destination : OfferDestination) = currentState.copy(
            actionId = ActionIdProvider.newId(), destination = destination,restart = false
        )


        /**
         * Drops destination, so only the restart flag describes this action.
         */
        fun restart(currentState: ViewState) = currentState.copy(
            actionId = ActionIdProvider.newId(), destination = null,restart = true
        )



    }
}

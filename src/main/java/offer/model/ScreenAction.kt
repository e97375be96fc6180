/*
 * Commands for a screen: show a list of menu items, navigate to a destination, or restart.
 */
package offer.model

sealed class ScreenAction {

    data class ShowMenu(val menuItems: List<MenuItem2>) : ScreenAction()

    /**
     * Not a data class, so two Navigate values with the same destination are never equal to each
     * other.
     */
    class Navigate(
        val destination: OfferDestination
    ) : ScreenAction()

    data object Restart : ScreenAction(){
        override fun toString(): String {
            return "Restart"
        }
    }

}

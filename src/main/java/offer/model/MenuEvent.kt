/*
 * Events a menu screen emits: an option's destination was chosen, or the menu resumed.
 */
package offer.model

sealed class MenuEvent {

    data class OptionSelected(
        val destination: OfferDestination
    ) : MenuEvent()

    data object MenuResumed : MenuEvent()

}

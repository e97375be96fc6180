package com.taltatia.zenrorix.sio.details.domain.model

/**
 * <p>
 * Event data that is emitted when a state-change in whether an offer is saved or not has been
 * completed:
 * [OfferSavedEvent.OfferSaved] when an offer has been saved successfully
 * [OfferSavedEvent.OfferRemoved] when an offer has been removed successfully
 * [OfferSavedEvent.OfferSavedUnchanged] when an offer is flipped back to its current status when
 * a either an action (saved/removed) or its counter-action was instantly preformed
 */
sealed class OfferSavedEvent {
    data class OfferSaved(val offerId: String, val page: Int) : OfferSavedEvent()
    data class OfferRemoved(val offerId: String, val page: Int) : OfferSavedEvent()
    /**
     * Unlike the other two events, this one carries no offer id or page, so a consumer cannot tell
     * which offer flipped back.
     */
    object OfferSavedUnchanged : OfferSavedEvent()
}

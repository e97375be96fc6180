package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets

/**
 * Snippet for interaction details like clicks and swipes
 */
data class OfferInteractionDetailsSnippet(
    val feature: String,
    val element: String,
    val action: String = ACTION_TYPE_CLICK, // click and swipe
    val index: String
) : Snippet("ui_interaction_details") {

    /**
     * Same value as InteractionDetailsSnippet.ACTION_TYPE_CLICK but declared separately, so each
     * must be changed on its own.
     */
    companion object {
        const val ACTION_TYPE_CLICK = "click"
    }
}

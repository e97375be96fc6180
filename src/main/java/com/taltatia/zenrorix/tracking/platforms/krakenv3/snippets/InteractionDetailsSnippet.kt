/*
 * Describes one UI interaction as a feature, an element, an action and an optional index, under
 * the snippet name "ui_interaction_details" passed to Snippet. The companion constants give string
 * values for these fields, and action falls back to ACTION_TYPE_CLICK when omitted.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets

/**
 * Snippet for interaction details like clicks and swipes
 */
data class InteractionDetailsSnippet(
    val feature: String,
    val element: String,
    val action: String = ACTION_TYPE_CLICK, // click and swipe
    val index: String? = null,
) : Snippet("ui_interaction_details") {

    /**
     * Feature strings, where onboarding and shelf variants of the same consent screen carry
     * separate values, for example "geoconsent" versus "onboarding_geoconsent".
     */
    companion object {
        const val FEATURE_ONBOARDING_GDPR_CONSENT_SETTINGS = "onboarding_gdpr_consent_settings"
        const val FEATURE_SHELF_GDPR_CONSENT_SETTINGS = "gdpr_consent_settings"
        const val FEATURE_GDPR_SHELF_GDPR_CONSENT = "gdpr_consent"
        const val FEATURE_GDPR_ONBOARDING_GDPR_CONSENT = "onboarding_gdpr_consent"
        const val FEATURE_GDPR_REMARKETING_CONSENT = "gdpr_marketing_consent"
        const val FEATURE_ONBOARDING_GEOCONSENT = "onboarding_geoconsent"
        const val FEATURE_SHELF_GEOCONSENT = "geoconsent"

        const val ELEMENT_ALLOW_BUTTON = "allow_button"
        const val ELEMENT_GDPR_PERSONALIZE_BUTTON = "personalize_button"
        const val ELEMENT_GDPR_CONTINUE_BUTTON = "continue_button"
        const val ELEMENT_DENY_BUTTON = "deny_button"
        const val ELEMENT_ACCEPT_BUTTON = "accept_button"

        /**
         * The only two action values named here; ACTION_TYPE_CLICK is also the constructor default
         * for action.
         */
        const val ACTION_TYPE_CLICK = "click"
        const val ACTION_TYPE_SWIPE = "swipe"

        const val ELEMENT_NOTIFICATION = "notification"
        const val ELEMENT_BACK_TO_SHELF = "back_to_shelf"
        const val NEXT_BROCHURE_BUTTON = "next_brochure_button"
        const val LAST_PAGE = "last_page"

        /**
         * Element values naming the kind of item involved, an offer or a brochure.
         */
        const val ELEMENT_TYPE_OFFER = "offer"
        const val ELEMENT_TYPE_BROCHURE = "brochure"

        const val ELEMENT_SEE_BROCHURES_BUTTON = "see_brochures_button"
        const val ELEMENT_BANNER = "banner"
    }
}

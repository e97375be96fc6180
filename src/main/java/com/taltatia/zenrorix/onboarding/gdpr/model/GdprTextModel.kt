/*
 * Sealed hierarchy of consent-screen text with one subtype per variant, each holding the three
 * shared texts plus its own extras. Because it is sealed, a when over it needs no else branch.
 */
package com.taltatia.zenrorix.onboarding.gdpr.model

sealed class GdprTextModel(
        open val title: String,
        open val bodyText: String,
        open val confirmSelectionText: String) {

    data class GdprTypeAModel(
            override val title:String,
            override val bodyText: String,
            override val confirmSelectionText: String):GdprTextModel(title, bodyText, confirmSelectionText)

    data class GdprTypeBModel(
            override val title: String,
            override val bodyText: String,
            override val confirmSelectionText: String,
            val cancelButtonText: String): GdprTextModel(title, bodyText, confirmSelectionText)

    /**
     * The use case fills these parameters by position, and confirmAllText and cancelButtonText are
     * both Strings. Reordering them would silently swap the two texts without a compile error.
     */
    data class GdprTypeCModel(
            override val title: String,
            override val bodyText: String,
            override val confirmSelectionText: String,
            val confirmAllText: String,
            val cancelButtonText: String,
            val checkBoxOneText: String,
            val checkBoxTwoText: String,
            val isCheckBoxPreSelected: Boolean,
            val buttonOrder: GdprButtonOrder): GdprTextModel(title, bodyText, confirmSelectionText)
}

/*
 * Builds the consent screen's text model by reading all the copy strings, the checkbox
 * pre-selection flag, the experiment variant and the button order from the injected provider. It
 * then picks which model subtype to return based on the variant. Callers switch on the sealed
 * result to learn which fields exist.
 */
package com.taltatia.zenrorix.onboarding.gdpr.domain.usecase

import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider
import com.taltatia.zenrorix.onboarding.gdpr.model.GdprTextModel
import com.taltatia.zenrorix.onboarding.gdpr.model.GdprVariationType

class GetGdprTextUseCase(
        private val zenrorixApptimizeProvider: ZenrorixApptimizeProvider) {

    /**
     * All ten provider values are read on every call, including the ones the chosen variant then
     * discards.
     */
    fun run(): GdprTextModel {
        val title = zenrorixApptimizeProvider.gdprTitle
        val bodyText = zenrorixApptimizeProvider.gdprBodyMessage
        val confirmSelectionText = zenrorixApptimizeProvider.gdprConfirmSelectionButtonText
        val checkBoxTextOne = zenrorixApptimizeProvider.gdprCheckboxOptionOne
        val checkBoxTextTwo = zenrorixApptimizeProvider.gdprCheckboxOptionTwo
        val isPreSelectionNeeded = zenrorixApptimizeProvider.isGdprCheckBoxPreSelected
        val cancelButtonText = zenrorixApptimizeProvider.gdprSecondaryButtonText
        val confirmAllText = zenrorixApptimizeProvider.gdprThirdButtonText
        val gdprExperimentType = zenrorixApptimizeProvider.gdprExperimentType
        val buttonOrder = zenrorixApptimizeProvider.gdprButtonOrder

        // VARIATION_A keeps only the three shared texts, and VARIATION_B adds the cancel text. Any
        // other value, VARIATION_C included, falls to the full model with the confirm-all text,
        // both checkboxes and the button order.
        return when(gdprExperimentType) {

            GdprVariationType.VARIATION_A -> GdprTextModel.GdprTypeAModel(
                    title,
                    bodyText,
                    confirmSelectionText
            )

            GdprVariationType.VARIATION_B -> GdprTextModel.GdprTypeBModel(
                    title,
                    bodyText,
                    confirmSelectionText,
                    cancelButtonText
            )

            else -> GdprTextModel.GdprTypeCModel(
                    title,
                    bodyText,
                    confirmSelectionText,
                    confirmAllText,
                    cancelButtonText,
                    checkBoxTextOne,
                    checkBoxTextTwo,
                    isPreSelectionNeeded,
                    buttonOrder
            )
        }

    }
}

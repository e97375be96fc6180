/*
 * A view model with no state of its own that maps the consent dialog's accept, reject, enter and
 * exit actions one-to-one onto tracking use cases.
 */
package com.taltatia.zenrorix.onboarding.gdpr

import androidx.lifecycle.ViewModel

import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackAcceptRemarketingConsentChangeUseCase
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackGdprDialogScreenEnterUseCase
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackGdprDialogScreenExitUseCase
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackRejectRemarketingConsentChangeUseCase

class GdprDialogViewModel(
    private val trackRejectRemarketingConsentChangeUseCase: TrackRejectRemarketingConsentChangeUseCase,
    private val trackAcceptRemarketingConsentChangeUseCase: TrackAcceptRemarketingConsentChangeUseCase,
    private val trackGdprDialogScreenEnterUseCase: TrackGdprDialogScreenEnterUseCase,
    private val trackGdprDialogScreenExitUseCase: TrackGdprDialogScreenExitUseCase
) : ViewModel() {

    fun acceptReMarketing() {
        // Accept and reject pass the same consent key. Only the use case that is called tells the
        // two decisions apart, so changing the key here also means changing it in
        // rejectReMarketing.
        trackAcceptRemarketingConsentChangeUseCase.run("gdpr_marketing_consent")
    }

    fun rejectReMarketing() {
        trackRejectRemarketingConsentChangeUseCase.run("gdpr_marketing_consent")
    }

    fun trackScreenEnter() {
        trackGdprDialogScreenEnterUseCase.run()
    }

    fun trackScreenExit() {
        trackGdprDialogScreenExitUseCase.run()
    }
}

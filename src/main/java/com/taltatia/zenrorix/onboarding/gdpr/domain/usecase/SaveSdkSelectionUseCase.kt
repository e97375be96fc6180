/*
 * Passes the given list to the repository's updateThirdPartyOptInStates, which overwrites the
 * stored opt-in list. run returns Unit, so callers get neither a result nor an error.
 */
package com.taltatia.zenrorix.onboarding.gdpr.domain.usecase

import android.annotation.SuppressLint
import com.taltatia.zenrorix.onboarding.gdpr.GdprSdkListModel
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyOptInStateRepository

/**
 * Saves the selected [Sdks].
 */
class SaveSdkSelectionUseCase(
    val thirdPartyOptInStateRepository: ThirdPartyOptInStateRepository
) {
    @SuppressLint("CheckResult")
    fun run(list: List<GdprSdkListModel.SdkModel>) = thirdPartyOptInStateRepository.updateThirdPartyOptInStates(list)
}

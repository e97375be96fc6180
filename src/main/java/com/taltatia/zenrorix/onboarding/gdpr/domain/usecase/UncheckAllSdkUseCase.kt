/*
 * Loads the stored third-party opt-in states and returns them with every entry's isChecked set to
 * false. The result is only returned, not handed back to the repository.
 */
package com.taltatia.zenrorix.onboarding.gdpr.domain.usecase

import com.taltatia.common.coroutines.CoroutineContextProvider
import com.taltatia.zenrorix.onboarding.gdpr.GdprSdkListModel
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyOptInStateRepository

import kotlinx.coroutines.withContext

class UncheckAllSdkUseCase(
    private val thirdPartyOptInStateRepository: ThirdPartyOptInStateRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
) {

    /**
     * The repository read runs on the provider's io context, so callers may invoke this from the
     * main dispatcher.
     */
    suspend fun run(): List<GdprSdkListModel> = withContext(coroutineContextProvider.io) {
        thirdPartyOptInStateRepository
            .getThirdPartyOptInStates()
            .map { it.copy(isChecked = false) }
    }
}

/*
 * Turns each SDK entry into its no-argument copy() and returns a new list with the same order and
 * size.
 */
package com.taltatia.zenrorix.onboarding.gdpr.domain.usecase

import com.taltatia.zenrorix.onboarding.gdpr.GdprSdkListModel

class CustomSdkUseCase {

    fun run(sdkList: List<GdprSdkListModel>): List<GdprSdkListModel> {
        return sdkList.map { thirdStateOptInState ->
            thirdStateOptInState.copy()
        }
    }
}

package com.taltatia.zenrorix.onboarding.gdpr.domain.usecase

import com.taltatia.zenrorix.onboarding.gdpr.GdprSdkListModel
import com.taltatia.zenrorix.rx.SchedulersProvider
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Keeps the user's own selection; an Sdk without a choice gets the default value (not allowed).
 */
class CustomSdkWithDefaultValueUseCase(
    private val schedulersProvider: SchedulersProvider
) {
    fun run(sdkList: List<GdprSdkListModel.SdkModel>): Single<List<GdprSdkListModel.SdkModel>> =
        Observable.fromIterable(sdkList)
            .map { it.copy(isAllowed = it.isAllowed ?: false) }
            .toList()
            .subscribeOn(schedulersProvider.io())
}

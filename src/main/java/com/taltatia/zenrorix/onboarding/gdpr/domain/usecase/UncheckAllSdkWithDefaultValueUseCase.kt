/*
 * Takes the list emitted by GetSdkListUseCase and emits a copy where every entry's isAllowed is
 * false. The result is a single list, and the work is subscribed on the io scheduler.
 */
package com.taltatia.zenrorix.onboarding.gdpr.domain.usecase

import com.taltatia.zenrorix.onboarding.gdpr.GdprSdkListModel
import com.taltatia.zenrorix.rx.SchedulersProvider
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Unchecks all Sdks of the default list given by [GetSdkListUseCase].
 */
class UncheckAllSdkWithDefaultValueUseCase(
    private val getSdkListUseCase: GetSdkListUseCase,
    private val schedulersProvider: SchedulersProvider
) {
    /**
     * Entry order is kept and an empty source list gives an empty result. An error from
     * getSdkListUseCase reaches the subscriber unchanged.
     */
    fun run(): Single<List<GdprSdkListModel.SdkModel>> =
        getSdkListUseCase.run()
            .flatMapObservable { Observable.fromIterable(it) }
            .map { it.copy(isAllowed = false) }
            .toList()
            .subscribeOn(schedulersProvider.io())
}

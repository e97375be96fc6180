/*
 * Produces the same default list as CheckAllSdkListUseCase: one SdkModel per Sdks value, with only
 * GEOLOCATION not allowed. The work runs on io and the result is delivered on the ui scheduler.
 */
package com.taltatia.zenrorix.onboarding.gdpr.domain.usecase

import com.taltatia.zenrorix.onboarding.gdpr.GdprSdkListModel
import com.taltatia.zenrorix.onboarding.gdpr.Sdks
import com.taltatia.zenrorix.rx.SchedulersProvider
import io.reactivex.Observable
import io.reactivex.Single

class GetSdkListUseCase(
    private val schedulersProvider: SchedulersProvider
) {
    fun run(): Single<List<GdprSdkListModel.SdkModel>> =
        Single.fromCallable { Sdks.values().toList() }
            .flatMapObservable { Observable.fromIterable(it) }
            .map { GdprSdkListModel.SdkModel(it.displayName, it.id, it.id != Sdks.GEOLOCATION.id) }
            .toList()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
}

/*
 * Builds default SDK choices from the Sdks enum, without reading storage, and does the work on the
 * io scheduler. Because it applies no observeOn, the subscriber also receives the list on io.
 */
package com.taltatia.zenrorix.onboarding.gdpr.domain.usecase

import com.taltatia.zenrorix.onboarding.gdpr.GdprSdkListModel
import com.taltatia.zenrorix.onboarding.gdpr.Sdks
import com.taltatia.zenrorix.rx.SchedulersProvider
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Checks all Sdks in [GdprSdkListModel.SdkModel] except [Sdks.GEOLOCATION].
 */
class CheckAllSdkListUseCase(
    private val schedulersProvider: SchedulersProvider
) {
    fun run(): Single<List<GdprSdkListModel.SdkModel>> =
        Single.fromCallable { Sdks.values().toList() }
            .flatMapObservable { Observable.fromIterable(it) }
            .map { GdprSdkListModel.SdkModel(it.displayName, it.id, it.id != Sdks.GEOLOCATION.id) }
            .toList()
            .subscribeOn(schedulersProvider.io())
}

/*
 * Stores each SDK's opt-in state as one JSON list under the settings key "allowed_gdpr_sdks",
 * using Gson. getThirdPartyOptInStates reads that list on the io scheduler and delivers it on ui.
 * updateThirdPartyOptInState reuses that read, changes one entry and writes the whole list back.
 * updateThirdPartyOptInStates replaces the stored list with the given one.
 */
package com.taltatia.zenrorix.onboarding.gdpr

import android.annotation.SuppressLint
import com.taltatia.common.log.Hipster
import com.taltatia.common.settings.SettingsStorage
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.Single

class ThirdPartyOptInStateRepositoryImpl(
    private val schedulersProvider: SchedulersProvider,
    private val settingsStorage: SettingsStorage
) : ThirdPartyOptInStateRepository {

    /**
     * fromCallable defers the read, so storage is read only on subscription, and again on each new
     * subscription.
     */
    override fun getThirdPartyOptInStates(): Single<List<GdprSdkListModel.SdkModel>> =
        Single.fromCallable { getThirdPartyOptInStatesFromStorage() }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())

    @SuppressLint("CheckResult")
    override fun updateThirdPartyOptInState(id: Int, optedIn: Boolean): Single<List<GdprSdkListModel.SdkModel>> {
        // Only entries whose sdkId equals id are copied with the new flag; for example ids [1,2]
        // with id=2 and optedIn=false gives entry 2 isAllowed=false and entry 1 unchanged. If no
        // id matches, the list is saved as it was. The save runs in doAfterSuccess, after the
        // subscriber has the list.
        return getThirdPartyOptInStates()
            .flatMapObservable { Observable.fromIterable(it) }
            .map { if (it.sdkId == id) it.copy(isAllowed = optedIn) else it }
            .toList()
            .doAfterSuccess { updatedStates -> saveThirdPartyOptInStatesToStorage(updatedStates) }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
    }

    @SuppressLint("CheckResult")
    override fun updateThirdPartyOptInStates(optInStates: List<GdprSdkListModel.SdkModel>) {
        // The caller gets no result or completion signal; the save runs in onSuccess, which comes
        // after observeOn, so it runs on the ui scheduler.
        Single.just(optInStates)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
            .subscribe(
                { saveThirdPartyOptInStatesToStorage(it) },
                { throwable ->
                    Hipster.d("Error updating opted out sdks list", throwable).send()
                }
            )
    }

    /**
     * Each save replaces the whole stored list under the same key that the reader uses.
     */
    private fun saveThirdPartyOptInStatesToStorage(list: List<GdprSdkListModel.SdkModel>) {
        val entryAsString = Gson().toJson(list)
        settingsStorage.saveStringValue("allowed_gdpr_sdks", entryAsString)
    }

    /**
     * The TypeToken keeps the element type, so Gson builds SdkModel items instead of generic maps.
     */
    private fun getThirdPartyOptInStatesFromStorage(): List<GdprSdkListModel.SdkModel> {
        val entryAsString = settingsStorage.readStringValue("allowed_gdpr_sdks")
        return Gson().fromJson<Any>(
            entryAsString,
            object : TypeToken<List<GdprSdkListModel.SdkModel>>() {}.type
        ) as List<GdprSdkListModel.SdkModel>
    }
}

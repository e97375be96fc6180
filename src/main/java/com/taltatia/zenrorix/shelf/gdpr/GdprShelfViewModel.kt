/*
 * Keeps the user's per-SDK consent choices from the GDPR shelf and turns button taps into saved
 * consent and navigation. `sdkList` is filled by `getSdkList` and updated by the single allow and
 * deny calls. Its values are used only when the saved state is neither ACCEPT_ALL nor DENY_ALL.
 * Each save picks a use case that yields the final SDK list, stores it and the chosen option,
 * sends a tracking event and then posts Confirm. Navigation goes out as one-shot `Event` strings
 * through `navigateToGdprScreen`.
 */
package com.taltatia.zenrorix.shelf.gdpr

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taltatia.common.settings.SettingsStorage
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.mvvm.Event
import com.taltatia.zenrorix.onboarding.gdpr.GdprOptInState
import com.taltatia.zenrorix.onboarding.gdpr.GdprSdkListModel
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.CheckAllSdkListUseCase
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.CustomSdkWithDefaultValueUseCase
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.GetSdkListUseCase
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.SaveSdkSelectionUseCase
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.UncheckAllSdkWithDefaultValueUseCase
import com.taltatia.zenrorix.tracking.events.GdprConsentChangeEvent
import com.taltatia.zenrorix.tracking.events.GdprShelfContinueEvent
import com.taltatia.zenrorix.tracking.events.GdprShelfPersonalizeEvent
import com.taltatia.zenrorix.tracking.events.GdprShelfSettingAllow
import com.taltatia.zenrorix.tracking.events.GdprShelfSettingDeny
import com.taltatia.zenrorix.util.trackingName

class GdprShelfViewModel(
    private val getSdkListUseCase: GetSdkListUseCase,
    private val checkAllSdkListUseCase: CheckAllSdkListUseCase,
    private val saveSdkSelectionUseCase: SaveSdkSelectionUseCase,
    private val trackingEventNotifier: TrackingEventNotifier,
    private val settingsStorage: SettingsStorage,
    private val uncheckAllSdkWithDefaultValueUseCase: UncheckAllSdkWithDefaultValueUseCase,
    private val customSdkWithDefaultValueUseCase: CustomSdkWithDefaultValueUseCase

) : ViewModel() {

    /**
     * Keyed by sdkId, so a later model for the same SDK replaces the earlier one and each SDK
     * appears at most once in the custom selection.
     */
    private val sdkList = mutableMapOf<Int, GdprSdkListModel.SdkModel>()
    private val _navigateToGdprScreen = MutableLiveData<Event<String>>()

    val navigateToGdprScreen: LiveData<Event<String>>
        get() = _navigateToGdprScreen

    @SuppressLint("CheckResult")
    fun getSdkList() {
        // Loaded models overwrite entries with matching ids; the error callback is empty, so a
        // failed load leaves the map as it was.
        getSdkListUseCase.run().subscribe({ list ->
            list.forEach { sdkModel -> sdkList[sdkModel.sdkId] = sdkModel }
        }, {})
    }

    fun allowSingleItem(sdkModel: GdprSdkListModel.SdkModel) {
        // The model is stored exactly as given; this method does not set its allowed flag itself,
        // it only records it and tracks the tap.
        sdkList[sdkModel.sdkId] = sdkModel
        trackingEventNotifier.notifyEvent(GdprShelfSettingAllow(sdkModel.trackingName()))
    }

    fun denySingleItem(sdkModel: GdprSdkListModel.SdkModel) {
        sdkList[sdkModel.sdkId] = sdkModel
        trackingEventNotifier.notifyEvent(GdprShelfSettingDeny(sdkModel.trackingName()))
    }

    @SuppressLint("CheckResult")
    fun onUserConfirmSelection() {
        // Confirm comes later through postValue, so an observer on the main thread sees this Exit
        // first and Confirm after it.
        saveSdkSelections(GdprOptInState.CUSTOM_SELECTION)
        _navigateToGdprScreen.value = Event(EVENT_EXIT)
    }

    fun onGdprContinueClicked() {
        trackContinueEvent()
        // Continue and accept-all save the same ACCEPT_ALL result; the only difference is that
        // continue also sends its tracking event.
        saveSdkSelections(GdprOptInState.ACCEPT_ALL)
    }

    fun onGdprAcceptAllClicked() {
        saveSdkSelections(GdprOptInState.ACCEPT_ALL)
    }

    fun onGdprDenyAllClicked() {
        saveSdkSelections(GdprOptInState.DENY_ALL)
        _navigateToGdprScreen.value = Event(EVENT_EXIT)
    }

    fun onGdprPersonalizeClicked() {
        trackingEventNotifier.notifyEvent(GdprShelfPersonalizeEvent())
        _navigateToGdprScreen.value = Event(EVENT_PERSONALIZE)
    }

    fun onGdprPrivacyPageClicked() {
        _navigateToGdprScreen.value = Event("Privacy_page")
    }

    private fun trackContinueEvent() = trackingEventNotifier.notifyEvent(GdprShelfContinueEvent())

    @SuppressLint("CheckResult")
    private fun saveSdkSelections(optInOption: GdprOptInState) =
        when (optInOption) {
            GdprOptInState.ACCEPT_ALL -> {
                checkAllSdkListUseCase.run()
            }
            GdprOptInState.DENY_ALL -> {
                uncheckAllSdkWithDefaultValueUseCase.run()
            }
            else -> {
                customSdkWithDefaultValueUseCase.run(sdkList.values.toList())
            }
        }
            .doAfterSuccess { saveSdkSelectionUseCase.run(it) }
            .doAfterSuccess { saveGdprSetting(optInOption) }
            .subscribe({ result ->
                trackingEventNotifier.notifyEvent(
                    GdprConsentChangeEvent(result, optInOption)
                )
                // Each doAfterSuccess action runs after its downstream success. So this callback
                // runs first, then saveGdprSetting, and saveSdkSelectionUseCase runs last.
                _navigateToGdprScreen.postValue(Event(EVENT_CONFIRM))
            }, {})

    private fun saveGdprSetting(state: GdprOptInState) {
        settingsStorage.saveIntValueAsync("gdpr_version", 1)
        // The option is stored as the enum ordinal, so reordering GdprOptInState would change what
        // already-saved values mean.
        settingsStorage.saveIntValueAsync("gdpr_selected_option", state.ordinal)
    }

    /**
     * These strings are the payloads of the navigation events that the observing screen reacts to.
     */
    companion object {
        const val EVENT_CONFIRM = "Confirm"
        const val EVENT_EXIT = "Exit"
        const val EVENT_PERSONALIZE = "Personalize"
    }

}

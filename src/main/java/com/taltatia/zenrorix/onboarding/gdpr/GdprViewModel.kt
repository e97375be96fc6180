/*
 * Holds the user's per-SDK consent choices for the GDPR onboarding flow and turns each button
 * action into a saved consent state plus navigation events. getSdkList fills a map of SDK models
 * asynchronously, and the allow and deny calls update it. Confirm, accept-all and deny-all then
 * build a final list through one of three use cases, save it, record the chosen option in
 * settings, and emit string events through navigateToGdprScreen for the screen to react to.
 */
package com.taltatia.zenrorix.onboarding.gdpr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taltatia.common.settings.SettingsStorage
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.mvvm.Event
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.CheckAllSdkListUseCase
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.CustomSdkWithDefaultValueUseCase
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.GetSdkListUseCase
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.SaveSdkSelectionUseCase
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.UncheckAllSdkWithDefaultValueUseCase
import com.taltatia.zenrorix.tracking.events.GdprConsentChangeEvent
import com.taltatia.zenrorix.tracking.events.GdprContinueEvent
import com.taltatia.zenrorix.tracking.events.GdprPersonalizeEvent
import com.taltatia.zenrorix.tracking.events.GdprSettingAllow
import com.taltatia.zenrorix.tracking.events.GdprSettingDeny
import com.taltatia.zenrorix.util.trackingName
import android.annotation.SuppressLint

class GdprViewModel(
    private val getSdkListUseCase: GetSdkListUseCase,
    private val checkAllSdkListUseCase: CheckAllSdkListUseCase,
    private val saveSdkSelectionUseCase: SaveSdkSelectionUseCase,
    private val trackingEventNotifier: TrackingEventNotifier,
    private val settingsStorage: SettingsStorage,
    private val uncheckAllSdkWithDefaultValueUseCase: UncheckAllSdkWithDefaultValueUseCase,
    private val customSdkWithDefaultValueUseCase: CustomSdkWithDefaultValueUseCase
) : ViewModel() {
    /**
     * Keyed by sdkId, so a later model with the same id replaces the earlier one. It stays empty
     * until the list request delivers, so a confirm before then finds no SDKs.
     */
    private var sdkList: MutableMap<Int, GdprSdkListModel.SdkModel> = mutableMapOf()
    /**
     * Each value wraps one of the EVENT_ strings in an Event. One action can emit several:
     * Continue emits ShowFavorite at once and Confirm only after the save succeeds.
     */
    private val _navigateToGdprScreen = MutableLiveData<Event<String>>()
    val navigateToGdprScreen: LiveData<Event<String>> = _navigateToGdprScreen

    @SuppressLint("CheckResult")
    fun getSdkList() {
        // Each delivered SDK is stored under its id. The lambda parameter shadows the field, which
        // is why the map is reached through this.sdkList.
        getSdkListUseCase
            .run()
            .subscribe(
                { sdkList ->
                    sdkList.map { sdk ->
                        this.sdkList[sdk.sdkId] = sdk
                    }
                },
                { error -> }
            )
    }

    /**
     * The passed model is stored as it is, so its isAllowed flag must already reflect the user's
     * choice. Only the tracking event differs from denySingleItem.
     */
    fun allowSingleItem(sdkModel: GdprSdkListModel.SdkModel) {
        sdkList[sdkModel.sdkId] = sdkModel
        trackingEventNotifier.notifyEvent(GdprSettingAllow(sdkModel.trackingName()))
    }

    fun denySingleItem(sdkModel: GdprSdkListModel.SdkModel) {
        sdkList[sdkModel.sdkId] = sdkModel
        trackingEventNotifier.notifyEvent(GdprSettingDeny(sdkModel.trackingName()))
    }

    @SuppressLint("CheckResult")
    fun onUserConfirmSelection() {
        // A missing entry counts as not allowed. Example: Kraken denied and Remarketing allowed
        // gives true, so ShowFavorite is emitted; both denied or both absent gives
        // NotShowFavorite.
        val isKrakenSelected = sdkList.values.firstOrNull { it.sdkId == Sdks.KRAKEN.id }?.isAllowed ?: false
        val isRemarketingSelected = sdkList.values.firstOrNull { it.sdkId == Sdks.REMARKETING.id }?.isAllowed ?: false
        saveSdkSelections(GdprOptInState.CUSTOM_SELECTION)
        postGdprScreenValue(isKrakenSelected || isRemarketingSelected)
    }

    /**
     * Ends in the same saved state and events as accept-all, plus a Continue tracking event.
     */
    fun onGdprContinueClicked() {
        trackContinueEvent()
        displayFavoriteScreenAtTheEnd()
        saveSdkSelections(GdprOptInState.ACCEPT_ALL)
    }

    fun onGdprAcceptAllClicked() {
        displayFavoriteScreenAtTheEnd()
        saveSdkSelections(GdprOptInState.ACCEPT_ALL)
    }

    fun onGdprDenyAllClicked() {
        saveSdkSelections(GdprOptInState.DENY_ALL)
        postGdprScreenValue(false)
    }

    fun onGdprPersonalizeClicked() {
        trackingEventNotifier.notifyEvent(GdprPersonalizeEvent())
        _navigateToGdprScreen.value = Event(EVENT_PERSONALIZE)
    }

    fun onGdprPrivacyPageClicked() {
        _navigateToGdprScreen.value = Event(EVENT_PRIVACY_PAGE)
    }

    companion object {
        const val HAS_SEEN_REMARKETING_GDPR = "hasSeenRemarketingGdpr"
        const val HAS_SEEN_ON_BOARDING_GDPR = "hasSeenOnBoardingGdpr"
        const val EVENT_SHOW_FAVORITE = "ShowFavorite"
        const val EVENT_CONFIRM = "Confirm"
        const val EVENT_PERSONALIZE = "Personalize"
        const val EVENT_PRIVACY_PAGE = "Privacy_page"
        const val EVENT_NOT_SHOW_FAVORITE = "NotShowFavorite"
    }

    private fun postGdprScreenValue(
        isAllowed: Boolean
    ) {
        if (isAllowed) {
            displayFavoriteScreenAtTheEnd()
        } else {
            _navigateToGdprScreen.value = Event(EVENT_NOT_SHOW_FAVORITE)
        }
    }

    private fun trackContinueEvent() {
        trackingEventNotifier.notifyEvent(GdprContinueEvent())
    }

    private fun displayFavoriteScreenAtTheEnd() {
        _navigateToGdprScreen.value = Event(EVENT_SHOW_FAVORITE)
    }

    @SuppressLint("CheckResult")
    private fun saveSdkSelections(optInOption: GdprOptInState) {
        // Any state other than ACCEPT_ALL and DENY_ALL, such as CUSTOM_SELECTION, builds the list
        // from the user's current map.
        val sdkListToSave =  when(optInOption) {
            GdprOptInState.ACCEPT_ALL -> checkAllSdkListUseCase.run()
            GdprOptInState.DENY_ALL -> uncheckAllSdkWithDefaultValueUseCase.run()
            else -> customSdkWithDefaultValueUseCase.run(sdkList.values.toList())
        }

        // In RxJava, doAfterSuccess runs after the downstream consumer. The tracking event and
        // Confirm therefore fire first, then the settings are written, and the SDK selection is
        // saved last. None of these steps runs unless the source succeeds.
        sdkListToSave
            .doAfterSuccess { saveSdkSelectionUseCase.run(it) }
            .doAfterSuccess { saveGdprSetting(optInOption) }
            .subscribe { sdkList ->
                trackingEventNotifier.notifyEvent(
                    GdprConsentChangeEvent(
                        sdkList = sdkList,
                        userGdprAction = optInOption
                    )
                )
                // postValue works from any thread the result arrives on. It is delivered later, so
                // a value set directly on the main thread before it reaches observers first.
                _navigateToGdprScreen.postValue(Event(EVENT_CONFIRM))
            }
    }

    private fun saveGdprSetting(optInOption: GdprOptInState) {
        settingsStorage.saveIntValueAsync("gdpr_version", 1)
        // Stores the enum position, so reordering GdprOptInState changes what existing saved
        // values mean.
        settingsStorage.saveIntValueAsync("gdpr_selected_option", optInOption.ordinal)
    }
}

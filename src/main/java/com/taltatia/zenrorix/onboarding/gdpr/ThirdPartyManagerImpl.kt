/*
 * Starts the app's third-party SDKs and applies each SDK's stored consent choice.
 * initializeThirdParties reads the saved GDPR option. If startAll is set, or the option is
 * ACCEPT_ALL, it starts Localytics, Fabric, Adjust, Google Analytics and Zendesk without checking
 * per-SDK consent. Otherwise it starts Localytics and then applies the per-SDK states from
 * ThirdPartyOptInStateRepository. initThirdParties applies those same states, then refreshes
 * Kraken geo consent and records that the user opted in. Each per-SDK handler either calls the
 * SDK's own opt-in or opt-out, or saves a flag in SettingsStorage and then starts the SDK.
 */
package com.taltatia.zenrorix.onboarding.gdpr

import android.annotation.SuppressLint
import android.content.Context
import android.os.Process
import android.os.Process.THREAD_PRIORITY_LOWEST
import com.taltatia.common.installation.InstallationManagerImpl
import com.taltatia.common.log.Hipster
import com.taltatia.common.settings.SettingsStorage
import com.taltatia.zenrorix.appnexus.Appnexus
import com.taltatia.zenrorix.fabric.FabricWrapper
import com.taltatia.zenrorix.privacy.usecase.OptInToRemarketingUseCase
import com.taltatia.zenrorix.privacy.usecase.OptInToTrackingUseCase
import com.taltatia.zenrorix.privacy.usecase.OptOutOfRemarketingUseCase
import com.taltatia.zenrorix.privacy.usecase.OptOutOfTrackingUseCase
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustTracker
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker
import com.taltatia.zenrorix.tracking.platforms.mam.GoogleAdvertiserIdHelper
import com.taltatia.zenrorix.user_support.Zendesk
import com.facebook.FacebookSdk

class ThirdPartyManagerImpl(
    private val context: Context,
    private val zendesk: Zendesk,
    private val localyticsTracker: LocalyticsTracker,
    private val fabricWrapper: FabricWrapper,
    private val googleAnalyticsManager: GoogleAnalyticsManager,
    private val adjustTracker: AdjustTracker,
    private val settingsStorage: SettingsStorage,
    private val optInToTrackingUseCase : OptInToTrackingUseCase,
    private val optOutOfTrackingUseCase : OptOutOfTrackingUseCase,
    private val optInToRemarketingUseCase : OptInToRemarketingUseCase,
    private val optOutOfRemarketingUseCase: OptOutOfRemarketingUseCase,
    private val thirdPartyOptInStateRepository: ThirdPartyOptInStateRepository,
    private val appNexus: Appnexus,
    private val krakenV3Tracker: KrakenV3Tracker,
    private val installationManager: InstallationManagerImpl,
) : ThirdPartyManager {

    override fun initializeThirdParties(startAll: Boolean) {
        // A stored value of -1 is treated as no selection, so the ordinal of ACCEPT_ALL is used
        // instead.
        val storedStateValue = settingsStorage.readIntValue("gdpr_selected_option")
        // Looks the state up by ordinal. An ordinal outside the enum gives null, which is not
        // ACCEPT_ALL, so that case takes the per-SDK branch.
        val selectedState =
            GdprOptInState.values().associateBy(GdprOptInState::ordinal).get(
                if (storedStateValue != -1) storedStateValue else GdprOptInState.ACCEPT_ALL.ordinal
            )

        if (startAll || selectedState == GdprOptInState.ACCEPT_ALL) {
            this.startLocalytics()
            this.startFabric()
            this.startAdjust()
            this.startGoogleAnalytics()
            this.startZendesk()
        } else {
            // Only reached when startAll is false and the saved option is not ACCEPT_ALL.
            initializeCustomSdk()
        }
    }

    /**
     * Saves restrictive defaults (opted out, Facebook and GA off) and initialises Localytics with
     * true instead of the false used by startLocalytics.
     */
    override fun initializeForFirstTime() {
        settingsStorage.saveBooleanValueAsync("isOptedOut", true)
        settingsStorage.saveBooleanValueAsync("facebookEnabled", false)
        settingsStorage.saveBooleanValueAsync("gdpr_location_permission", false)
        settingsStorage.saveBooleanValueAsync("gAEnabled", false)
        localyticsTracker.init(true)
    }

    @SuppressLint("CheckResult")
    private fun initializeCustomSdk() {
        startLocalytics()
        // The subscription is not kept, hence the lint suppression. A load error is only logged,
        // so no SDK states are applied, but Localytics has already been started.
        thirdPartyOptInStateRepository.getThirdPartyOptInStates().subscribe(
            { sdkStates ->
                for (sdkState in sdkStates) {
                    initThirdParty(sdkState)
                }
            },
            { Hipster.d("Error loading Sdklist from preferences", it) }
        )
    }

    @SuppressLint("CheckResult")
    override fun initThirdParties() {
        thirdPartyOptInStateRepository.getThirdPartyOptInStates()
            .doAfterSuccess {
                // doAfterSuccess runs after the success consumer below, so geo consent is
                // refreshed only once every SDK state has been applied.
                krakenV3Tracker.updateGeoConsent()
            } .subscribe(
                { sdkStates ->
                    for (sdkState in sdkStates) {
                        initThirdParty(sdkState)
                    }
                },
                { error ->
                    Hipster.d("Error loading Sdklist from preferences", error).send()
                })
        // Written right after subscribing rather than in the success callback, so it is saved even
        // if loading the states fails.
        settingsStorage.saveBooleanValueAsync("user_opt_in_gdpr", true)
    }

    /**
     * Matches one SDK id at a time, and an unknown id matches no branch and is ignored. A null
     * isAllowed means allowed for Adjust and AppNexus but denied for all the others. For example,
     * Adjust with null stays online, while Facebook with null is turned off.
     */
    private fun initThirdParty(sdkState: GdprSdkListModel.SdkModel) {
        when {
            sdkState.sdkId == Sdks.ADJUST.id -> processAdjust(sdkState.isAllowed ?: true)
            sdkState.sdkId == Sdks.FACEBOOK.id -> processFacebook(sdkState.isAllowed ?: false)
            sdkState.sdkId == Sdks.LOCALYTICS.id -> processLocalytics(sdkState.isAllowed ?: false)
            sdkState.sdkId == Sdks.FABRIC.id -> processFabric(sdkState.isAllowed ?: false)
            sdkState.sdkId == Sdks.APPNEXUS.id -> processAppNexus(sdkState.isAllowed ?: true)
            sdkState.sdkId == Sdks.GOOGLE_ANALYTICS.id -> processGoogleAnalytics(sdkState.isAllowed ?: false)
            sdkState.sdkId == Sdks.ZENDESK.id -> processZendesk(sdkState.isAllowed ?: false)
            sdkState.sdkId == Sdks.KRAKEN.id -> processInternalTracking(sdkState.isAllowed ?: false)
            sdkState.sdkId == Sdks.REMARKETING.id -> processRemarketing(sdkState.isAllowed ?: false)
        }
    }

    private fun processRemarketing(isAllowed: Boolean) {
        if (isAllowed) {
            optInToRemarketingUseCase.run()
        } else {
            optOutOfRemarketingUseCase.run()
        }
        // Runs whether the user opted in or out.
        installationManager.setTaltatiaInstallId()
    }

    private fun processInternalTracking(allowed: Boolean) {
        if (allowed) {
            optInToTrackingUseCase.run()
        } else {
            optOutOfTrackingUseCase.run()
        }
    }

    private fun processZendesk(allowed: Boolean) {
        // Stores the inverse of allowed. Zendesk is started in both cases, and only the stored
        // opt-out flag differs.
        settingsStorage.saveBooleanValueAsync("zendesk_opt_out", !allowed)
        startZendesk()
    }

    private fun processGoogleAnalytics(allowed: Boolean) {
        // A synchronous save, unlike the async ones elsewhere, so the flag is written before
        // googleAnalyticsManager.init runs.
        settingsStorage.saveBooleanValue("gAEnabled", allowed)
        if (allowed) {
            googleAnalyticsManager.init()
        }
    }

    private fun processAppNexus(allowed: Boolean) {
        if (allowed) {
            appNexus.optIn()
        } else {
            appNexus.optOut()
        }
    }

    private fun processFabric(allowed: Boolean) {
        settingsStorage.saveBooleanValueAsync("key_fabric_is_opted_out", !allowed)
        startFabric()
    }

    private fun processLocalytics(allowed: Boolean) {
        if (allowed) {
            localyticsTracker.optIn()
        } else {
            localyticsTracker.optOut()
        }
        // Data uploading is resumed after either choice.
        localyticsTracker.pauseDataUploading(false)
    }

    private fun processFacebook(allowed: Boolean) {
        settingsStorage.saveBooleanValueAsync("facebookEnabled", allowed)

        setAutoLogging(allowed)
        setAdvertiserIdCollectionEnable(allowed)
        configDataSharingOption(allowed)
    }

    private fun processAdjust(allowed: Boolean) {
        if (allowed) {
            adjustTracker.setOfflineMode(false)
        } else {
            // A denial sends Adjust's GDPR forget request instead of putting it in offline mode.
            adjustTracker.gdprForgetMe(context)
        }
    }

    /**
     * The parameter is nullable, and only true starts Zendesk. Null and false both skip it.
     */
    private fun startZendesk(initializeZendesk: Boolean? = true) {
        if (initializeZendesk == true) {
            Thread(Runnable {
                // Each call starts a new thread at the lowest priority, so initialize runs off the
                // caller's thread.
                Process.setThreadPriority(THREAD_PRIORITY_LOWEST)
                zendesk.initialize()
            }).start()
        }
    }

    private fun startAdjust() {
        adjustTracker.initAdjust(false)
    }

    private fun startGoogleAnalytics(initializeAnalytics: Boolean = true) {
        if (initializeAnalytics) {
            // Initialises the advertising id helper before Google Analytics.
            GoogleAdvertiserIdHelper
                    .getInstance()
                    .initializeGoogleAdvertisingId(context)
            googleAnalyticsManager.init()
        }
    }

    private fun startLocalytics() {
        // Any exception from init is swallowed, and data uploading is resumed instead.
        try {
            localyticsTracker.init(false)
        } catch (exception: Exception) {
            localyticsTracker.pauseDataUploading(false)
        }
    }

    private fun startFabric(initializeFabric: Boolean? = true) {
        if (initializeFabric == true) {
            // Each call starts Fabric on its own new thread, so this returns before start
            // completes.
            Thread(Runnable { fabricWrapper.start() }).start()
        }
    }

    private fun setAutoLogging(enable: Boolean) {
        FacebookSdk.setAutoLogAppEventsEnabled(enable)
    }

    private fun setAdvertiserIdCollectionEnable(enable: Boolean) {
        FacebookSdk.setAdvertiserIDCollectionEnabled(enable)
    }

    private fun configDataSharingOption(enable: Boolean) {
        // Inverts the flag: allowed data sharing means no limit on event and data usage.
        FacebookSdk.setLimitEventAndDataUsage(context, !enable)
    }

}

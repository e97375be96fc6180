/*
 * Routes opt-in and opt-out URLs for a set of tracking and support SDKs to the action each one
 * needs, and builds an HTML page of links to those URLs. The constructor resolves the app URL
 * scheme once and derives every scheme-based URL from it. handleUrl compares an incoming URL
 * against those values and a few fixed http forms, in a fixed order, and returns whether it
 * consumed the URL. Most branches write the new consent flag through the opt-in state repository
 * and then, in the success callback, re-run third-party initialisation, show a toast and notify
 * tracking events; a few call a manager directly and synchronously. Every link target in
 * getOptOutHtml is a string handleUrl matches, so the two must change together.
 */
package com.taltatia.zenrorix.tracking

import android.app.Activity
import android.content.Context
import android.widget.Toast

import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.log.Hipster
import com.taltatia.common.toasts.StyledToast
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.fabric.FabricWrapper
import com.taltatia.zenrorix.onboarding.gdpr.Sdks
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyManager
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyOptInStateRepository
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackAcceptRemarketingConsentChangeUseCase
import com.taltatia.zenrorix.onboarding.gdpr.domain.usecase.TrackRejectRemarketingConsentChangeUseCase
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository
import com.taltatia.zenrorix.tracking.events.GdprConsentChangeEvent
import com.taltatia.zenrorix.tracking.events.InternalTrackingOptIn
import com.taltatia.zenrorix.tracking.events.InternalTrackingOptOut
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustTracker
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager
import com.taltatia.zenrorix.tracking.platforms.apptimize.Apptimize
import com.taltatia.zenrorix.user_support.Zendesk

/**
 * Keeps no mutable state. Every field is either an injected collaborator or a URL string fixed in
 * init, so one instance can serve repeated handleUrl calls. The activity passed to handleUrl is
 * never stored in a field; only callbacks created during that call capture it.
 */
class OptOutHandlerImpl(
    private val context: Context,
    private val favoriteRepository: FavoriteRepository,
    private val agofManager: AgofManager,
    private val adjustTracker: AdjustTracker,
    private val fabric: FabricWrapper,
    private val zendesk: Zendesk,
    private val apptimize: Apptimize,
    private val trackingEventNotifier: TrackingEventNotifier,
    private val installationManager: InstallationManager,
    private val thirdPartyOptInStateRepository: ThirdPartyOptInStateRepository,
    private val thirdPartyManager: ThirdPartyManager,
    private val trackAcceptRemarketingConsentChangeUseCase: TrackAcceptRemarketingConsentChangeUseCase,
    private val trackRejectRemarketingConsentChangeUseCase: TrackRejectRemarketingConsentChangeUseCase
) : OptOutHandler {

    /**
     * Each pair below holds the scheme-based opt-out and opt-in URL for one target. All of them
     * are assigned exactly once in init, which is why they can be vals without initializers.
     */
    private val localyticsOptOutUrl: String
    private val localyticsOptInUrl: String
    private val fabricOptInUrl: String
    private val fabricOptOutUrl: String
    private val zendeskOptInUrl: String
    private val zendeskOptOutUrl: String
    private val appnexusOptInUrl: String
    private val appnexusOptOutUrl: String
    private val googleAnalyticsOptInUrl: String
    private val googleAnalyticsOptOutUrl: String
    private val profileOptInUrl: String
    private val profileOptOutUrl: String
    private val adjustOptInUrl: String
    private val adjustOptOutUrl: String
    private val agofOptInUrl: String
    private val agofOptOutUrl: String
    private val apptimizeOptInUrl: String
    private val apptimizeOptOutUrl: String
    /**
     * The facebook path segment is "facebooksdk", while the events sent from the facebook branches
     * use the name "facebook".
     */
    private val facebookOptInUrl: String
    private val facebookOptOutUrl: String
    /**
     * handleUrl matches the remarketing pair, but getOptOutHtml has no link for it, and none for
     * the apptimize pair either.
     */
    private val remarketingOptInUrl: String
    private val remarketingOptOutUrl: String

    /**
     * Runs once per instance. The URLs follow whatever app_url_scheme resolves to in the resources
     * of the injected context, so changing that string changes every scheme URL matched below.
     */
    init {
        val appUrlScheme = context.getString(R.string.app_url_scheme)
        localyticsOptOutUrl = java.lang.String.format("%s://optout/localytics", appUrlScheme)
        localyticsOptInUrl = java.lang.String.format("%s://optin/localytics", appUrlScheme)
        fabricOptInUrl = java.lang.String.format("%s://optin/fabric", appUrlScheme)
        fabricOptOutUrl = java.lang.String.format("%s://optout/fabric", appUrlScheme)
        zendeskOptInUrl = java.lang.String.format("%s://optin/zendesk", appUrlScheme)
        zendeskOptOutUrl = java.lang.String.format("%s://optout/zendesk", appUrlScheme)
        appnexusOptInUrl = java.lang.String.format("%s://optin/appnexus", appUrlScheme)
        appnexusOptOutUrl = java.lang.String.format("%s://optout/appnexus", appUrlScheme)
        googleAnalyticsOptInUrl = java.lang.String.format("%s://optin/googleanalytics", appUrlScheme)
        googleAnalyticsOptOutUrl = java.lang.String.format("%s://optout/googleanalytics", appUrlScheme)
        profileOptInUrl = java.lang.String.format("%s://optin/profile", appUrlScheme)
        profileOptOutUrl = java.lang.String.format("%s://optout/profile", appUrlScheme)
        adjustOptInUrl = java.lang.String.format("%s://optin/adjust", appUrlScheme)
        adjustOptOutUrl = java.lang.String.format("%s://optout/adjust", appUrlScheme)
        agofOptInUrl = java.lang.String.format("%s://optin/agof", appUrlScheme)
        agofOptOutUrl = java.lang.String.format("%s://optout/agof", appUrlScheme)
        apptimizeOptInUrl = java.lang.String.format("%s://optin/apptimize", appUrlScheme)
        apptimizeOptOutUrl = java.lang.String.format("%s://optout/apptimize", appUrlScheme)
        facebookOptInUrl = java.lang.String.format("%s://optin/facebooksdk", appUrlScheme)
        facebookOptOutUrl = java.lang.String.format("%s://optout/facebooksdk", appUrlScheme)
        remarketingOptInUrl = java.lang.String.format("%s://optin/remarketing", appUrlScheme)
        remarketingOptOutUrl = java.lang.String.format("%s://optout/remarketing", appUrlScheme)
    }

    /**
     * Returns true when url matched one of the branches below and false otherwise, so a caller can
     * fall back to its own handling. For branches that go through the repository, true is returned
     * right after subscribing. The toast and events come only from the success callback, and a
     * failed update sends just a debug log while the caller has already seen true. The value
     * returned by subscribe is not kept.
     */
    override fun handleUrl(url: String, activity: Activity): Boolean {
        // Read once per call before any matching, even when no branch matches or the branch is an
        // opt-in. Only the opt-out events carry it, and their callbacks capture it from here.
        val installationOrSessionId = installationManager.getInstallationOrSessionId()

        // The http aliases are compared by plain equality, like the app-scheme URLs, so each url
        // matches at most one check. Keep that in mind when reordering these blocks.
        if (url == HTTP_ZENRORIX_DE_PROFILE_OPT_OUT_ANDROID || url == profileOptOutUrl) {
            // Profile branches neither write the opt-in state repository nor notify any event.
            // favoriteRepository shows a dialog on the given activity, and any further handling
            // happens there.
            favoriteRepository.showProfileOptOutDialog(activity)
            return true
        }

        // Either the http profile opt-in form or the scheme form leads to the same dialog.
        if (url == HTTP_ZENRORIX_DE_PROFILE_OPT_IN_ANDROID || url == profileOptInUrl) {
            favoriteRepository.showProfileOptInDialog(activity)
            return true
        }

        // The generic Opt-Out-Android http form maps to Google Analytics here, and getOptOutHtml
        // uses the same constant for its Google-Analytics section.
        if (url == HTTP_ZENRORIX_DE_MOBILE_OPT_OUT_ANDROID || url == googleAnalyticsOptOutUrl) {
            // Writes the consent flag for this SDK id. The emitted value, updatedSdks, is passed
            // unchanged into the GdprConsentChangeEvent, so that event reports what the repository
            // returned after the write.
            thirdPartyOptInStateRepository.updateThirdPartyOptInState(Sdks.GOOGLE_ANALYTICS.id, false)
                .subscribe({ updatedSdks ->
                    thirdPartyManager.initThirdParties()
                    // The toast, both events and any SDK-specific call come after initThirdParties
                    // in every repository-backed callback, so initialisation has already run with
                    // the new flag by the time the user is told.
                    showGoogleAnalyticsDisabledMessage()
                    // The opt-out event carries the installation or session id read at the top of
                    // handleUrl; the matching opt-in event is built with the name alone.
                    trackingEventNotifier.notifyEvent(
                        InternalTrackingOptOut(
                            "google_analytics",
                            installationOrSessionId
                        )
                    )
                    // Every repository-backed SDK branch reports consentPage "thirdParty"; only
                    // the two remarketing branches use "remarketing".
                    trackingEventNotifier.notifyEvent(
                        GdprConsentChangeEvent(
                            updatedThirdParties = updatedSdks,
                            consentPage = "thirdParty",
                            isEnabled = false
                        )
                    )
                }, { throwable -> Hipster.d("Error updating opted out sdks list", throwable).send() })
            // Reached whether or not the update later succeeds.
            return true
        }

        if (url == HTTP_ZENRORIX_DE_MOBILE_OPT_IN_ANDROID || url == googleAnalyticsOptInUrl) {
            // Follows the same steps as the opt-out branch with the flag set to true:
            // re-initialise, toast, opt-in event, then consent event.
            thirdPartyOptInStateRepository.updateThirdPartyOptInState(Sdks.GOOGLE_ANALYTICS.id, true)
                .subscribe({ updatedSdks ->
                    thirdPartyManager.initThirdParties()
                    showGoogleAnalyticsEnabledMessage()
                    trackingEventNotifier.notifyEvent(
                        InternalTrackingOptIn(
                            "google_analytics"
                        )
                    )
                    trackingEventNotifier.notifyEvent(
                        GdprConsentChangeEvent(
                            updatedThirdParties = updatedSdks,
                            consentPage = "thirdParty",
                            isEnabled = true
                        )
                    )
                }, { throwable -> Hipster.d("Error updating opted out sdks list", throwable).send() })
            return true
        }

        // Adjust opt-out only stores the flag and re-runs initialisation. adjustTracker is not
        // called here, whereas the opt-in branch calls it.
        if (url == HTTP_ZENRORIX_DE_MOBILE_OPT_OUT_ADJUST || url == adjustOptOutUrl) {
            thirdPartyOptInStateRepository.updateThirdPartyOptInState(Sdks.ADJUST.id, false)
                .subscribe({ updatedSdks ->
                    thirdPartyManager.initThirdParties()
                    showAdjustDisabledMessage()
                    trackingEventNotifier.notifyEvent(
                        InternalTrackingOptOut(
                            "adjust",
                            installationOrSessionId
                        )
                    )
                    trackingEventNotifier.notifyEvent(
                        GdprConsentChangeEvent(
                            updatedThirdParties = updatedSdks,
                            consentPage = "thirdParty",
                            isEnabled = false
                        )
                    )
                }, { throwable -> Hipster.d("Error updating opted out sdks list", throwable).send() })
            return true
        }

        if (url == HTTP_ZENRORIX_DE_MOBILE_OPT_IN_ADJUST || url == adjustOptInUrl) {
            thirdPartyOptInStateRepository.updateThirdPartyOptInState(Sdks.ADJUST.id, true)
                .subscribe({ updatedSdks ->
                    thirdPartyManager.initThirdParties()
                    showAdjustEnabledMessage()
                    trackingEventNotifier.notifyEvent(
                        InternalTrackingOptIn(
                            "adjust"
                        )
                    )
                    trackingEventNotifier.notifyEvent(
                        GdprConsentChangeEvent(
                            updatedThirdParties = updatedSdks,
                            consentPage = "thirdParty",
                            isEnabled = true
                        )
                    )
                    // Called last in the callback, after the flag is stored, initThirdParties has
                    // returned and both events are sent. The false argument is fixed on this path.
                    adjustTracker.initAdjust(false)
                }, { throwable -> Hipster.d("Error updating opted out sdks list", throwable).send() })
            return true
        }

        // AGOF bypasses the opt-in state repository. agofManager changes state synchronously, the
        // event is sent at once, and no GdprConsentChangeEvent or toast follows. The http alias
        // and the scheme URL both lead here.
        if (url == HTTP_ZENRORIX_DE_MOBILE_OPT_OUT_AGOF || url == agofOptOutUrl) {
            agofManager.optOut()
            trackingEventNotifier.notifyEvent(
                InternalTrackingOptOut(
                    "agof",
                    installationOrSessionId
                )
            )
            return true
        }

        // Mirrors the opt-out branch; the opt-in event carries only the SDK name.
        if (url == HTTP_ZENRORIX_DE_MOBILE_OPT_IN_AGOF || url == agofOptInUrl) {
            agofManager.optIn()
            trackingEventNotifier.notifyEvent(
                InternalTrackingOptIn(
                    "agof"
                )
            )
            return true
        }

        // From here on, branches match only scheme URLs. No http alias reaches localytics, fabric,
        // zendesk, appnexus, apptimize, facebook or remarketing.
        if (url == localyticsOptOutUrl) {
            thirdPartyOptInStateRepository.updateThirdPartyOptInState(Sdks.LOCALYTICS.id, false)
                .subscribe({ updatedSdks ->
                    thirdPartyManager.initThirdParties()
                    trackingEventNotifier.notifyEvent(
                        InternalTrackingOptOut(
                            "localytics",
                            installationOrSessionId
                        )
                    )
                    trackingEventNotifier.notifyEvent(
                        GdprConsentChangeEvent(
                            updatedThirdParties = updatedSdks,
                            consentPage = "thirdParty",
                            isEnabled = false
                        )
                    )
                    // This toast uses the constructor context rather than the activity, as do both
                    // localytics and both facebook branches and the four helper methods. In this
                    // branch it follows both events, while the localytics opt-in branch shows it
                    // before them.
                    StyledToast.makeText(
                        context,
                        StyledToast.FEEDBACK,
                        R.string.localytics_analytics_disabled,
                        Toast.LENGTH_LONG
                    ).show()
                }, { throwable -> Hipster.d("Error updating opted out sdks list", throwable).send() })
            return true
        }

        if (url == localyticsOptInUrl) {
            thirdPartyOptInStateRepository.updateThirdPartyOptInState(Sdks.LOCALYTICS.id, true)
                .subscribe({ updatedSdks ->
                    thirdPartyManager.initThirdParties()
                    StyledToast.makeText(
                        context,
                        StyledToast.FEEDBACK,
                        R.string.localytics_analytics_enabled,
                        Toast.LENGTH_LONG
                    ).show()
                    trackingEventNotifier.notifyEvent(
                        InternalTrackingOptIn(
                            "localytics"
                        )
                    )
                    trackingEventNotifier.notifyEvent(
                        GdprConsentChangeEvent(
                            updatedThirdParties = updatedSdks,
                            consentPage = "thirdParty",
                            isEnabled = true
                        )
                    )
                }, { throwable -> Hipster.d("Error updating opted out sdks list", throwable).send() })
            return true
        }

        // Fabric opt-out only stores the flag and re-runs initialisation; there is no call on
        // fabric here, whereas the opt-in branch calls fabric.optIn().
        if (url == fabricOptOutUrl) {
            thirdPartyOptInStateRepository.updateThirdPartyOptInState(Sdks.FABRIC.id, false)
                .subscribe({ updatedSdks ->
                    thirdPartyManager.initThirdParties()
                    // Toasts in the fabric, zendesk, appnexus and apptimize branches are built
                    // with the activity passed to handleUrl. In the asynchronous branches the
                    // callback keeps that activity referenced until it runs.
                    StyledToast.makeText(
                        activity,
                        StyledToast.FEEDBACK,
                        R.string.fabric_disabled,
                        Toast.LENGTH_LONG
                    ).show()
                    trackingEventNotifier.notifyEvent(
                        InternalTrackingOptOut(
                            "fabric",
                            installationOrSessionId
                        )
                    )
                    trackingEventNotifier.notifyEvent(
                        GdprConsentChangeEvent(
                            updatedThirdParties = updatedSdks,
                            consentPage = "thirdParty",
                            isEnabled = false
                        )
                    )
                }, { throwable -> Hipster.d("Error updating opted out sdks list", throwable).send() })
            return true
        }

        if (url == fabricOptInUrl) {
            thirdPartyOptInStateRepository.updateThirdPartyOptInState(Sdks.FABRIC.id, true)
                .subscribe({ updatedSdks ->
                    thirdPartyManager.initThirdParties()
                    // Runs after the flag is written and initThirdParties has returned, and before
                    // the toast and events.
                    fabric.optIn()
                    StyledToast.makeText(
                        activity,
                        StyledToast.FEEDBACK,
                        R.string.fabric_enabled,
                        Toast.LENGTH_LONG
                    ).show()
                    trackingEventNotifier.notifyEvent(
                        InternalTrackingOptIn(
                            "fabric"
                        )
                    )
                    trackingEventNotifier.notifyEvent(
                        GdprConsentChangeEvent(
                            updatedThirdParties = updatedSdks,
                            consentPage = "thirdParty",
                            isEnabled = true
                        )
                    )
                }, { throwable -> Hipster.d("Error updating opted out sdks list", throwable).send() })
            return true
        }

        if (url == zendeskOptOutUrl) {
            thirdPartyOptInStateRepository.updateThirdPartyOptInState(Sdks.ZENDESK.id, false)
                .subscribe({ updatedSdks ->
                    thirdPartyManager.initThirdParties()
                    // Zendesk is the only target whose opt-out branch both updates the repository
                    // and calls its own wrapper; the call comes right after initThirdParties.
                    zendesk.optOut()
                    StyledToast.makeText(
                        activity,
                        StyledToast.FEEDBACK,
                        R.string.zendesk_disabled,
                        Toast.LENGTH_LONG
                    ).show()
                    trackingEventNotifier.notifyEvent(
                        InternalTrackingOptOut(
                            "zendesk",
                            installationOrSessionId
                        )
                    )
                    trackingEventNotifier.notifyEvent(
                        GdprConsentChangeEvent(
                            updatedThirdParties = updatedSdks,
                            consentPage = "thirdParty",
                            isEnabled = false
                        )
                    )
                }, { throwable -> Hipster.d("Error updating opted out sdks list", throwable).send() })
            return true
        }

        if (url == zendeskOptInUrl) {
            thirdPartyOptInStateRepository.updateThirdPartyOptInState(Sdks.ZENDESK.id, true)
                .subscribe({ updatedSdks ->
                    thirdPartyManager.initThirdParties()
                    // Opt-in counterpart: zendesk.optIn() likewise runs right after
                    // initThirdParties and before the toast.
                    zendesk.optIn()
                    StyledToast.makeText(
                        activity,
                        StyledToast.FEEDBACK,
                        R.string.zendesk_enabled,
                        Toast.LENGTH_LONG
                    ).show()
                    trackingEventNotifier.notifyEvent(
                        InternalTrackingOptIn(
                            "zendesk"
                        )
                    )
                    trackingEventNotifier.notifyEvent(
                        GdprConsentChangeEvent(
                            updatedThirdParties = updatedSdks,
                            consentPage = "thirdParty",
                            isEnabled = true
                        )
                    )
                }, { throwable -> Hipster.d("Error updating opted out sdks list", throwable).send() })
            return true
        }

        // There is no appnexus collaborator in this class, so the stored flag and the
        // initThirdParties run are the only state changes this branch makes.
        if (url == appnexusOptOutUrl) {
            thirdPartyOptInStateRepository.updateThirdPartyOptInState(Sdks.APPNEXUS.id, false)
                .subscribe({ updatedSdks ->
                    thirdPartyManager.initThirdParties()
                    StyledToast.makeText(
                        activity,
                        StyledToast.FEEDBACK,
                        R.string.appnexus_disabled,
                        Toast.LENGTH_LONG
                    ).show()
                    trackingEventNotifier.notifyEvent(
                        InternalTrackingOptOut(
                            "appnexus",
                            installationOrSessionId
                        )
                    )
                    trackingEventNotifier.notifyEvent(
                        GdprConsentChangeEvent(
                            updatedThirdParties = updatedSdks,
                            consentPage = "thirdParty",
                            isEnabled = false
                        )
                    )
                }, { throwable -> Hipster.d("Error updating opted out sdks list", throwable).send() })
            return true
        }

        if (url == appnexusOptInUrl) {
            thirdPartyOptInStateRepository.updateThirdPartyOptInState(Sdks.APPNEXUS.id, true)
                .subscribe({ updatedSdks ->
                    thirdPartyManager.initThirdParties()
                    StyledToast.makeText(
                        activity,
                        StyledToast.FEEDBACK,
                        R.string.appnexus_enabled,
                        Toast.LENGTH_LONG
                    ).show()
                    trackingEventNotifier.notifyEvent(
                        InternalTrackingOptIn(
                            "appnexus"
                        )
                    )
                    trackingEventNotifier.notifyEvent(
                        GdprConsentChangeEvent(
                            updatedThirdParties = updatedSdks,
                            consentPage = "thirdParty",
                            isEnabled = true
                        )
                    )
                }, { throwable -> Hipster.d("Error updating opted out sdks list", throwable).send() })
            return true
        }

        // Apptimize works like AGOF. The wrapper is called synchronously, the event and a toast
        // follow at once, and the repository is not written, so no consent event is sent.
        if (url == apptimizeOptOutUrl) {
            apptimize.optOut()
            trackingEventNotifier.notifyEvent(
                InternalTrackingOptOut(
                    "apptimize",
                    installationOrSessionId
                )
            )
            StyledToast.makeText(
                activity,
                StyledToast.FEEDBACK,
                R.string.apptimize_disabled,
                Toast.LENGTH_LONG
            ).show()
            return true
        }

        if (url == apptimizeOptInUrl) {
            apptimize.optIn()
            trackingEventNotifier.notifyEvent(
                InternalTrackingOptIn(
                    "apptimize"
                )
            )
            StyledToast.makeText(
                activity,
                StyledToast.FEEDBACK,
                R.string.apptimize_enabled,
                Toast.LENGTH_LONG
            ).show()
            return true
        }

        // In both facebook branches, the toast uses the constructor context and appears only after
        // both events.
        if (url == facebookOptOutUrl) {
            thirdPartyOptInStateRepository.updateThirdPartyOptInState(Sdks.FACEBOOK.id, false)
                .subscribe({ updatedSdks ->
                    thirdPartyManager.initThirdParties()
                    trackingEventNotifier.notifyEvent(
                        InternalTrackingOptOut(
                            "facebook",
                            installationOrSessionId
                        )
                    )
                    trackingEventNotifier.notifyEvent(
                        GdprConsentChangeEvent(
                            updatedThirdParties = updatedSdks,
                            consentPage = "thirdParty",
                            isEnabled = false
                        )
                    )
                    StyledToast.makeText(
                        context,
                        StyledToast.FEEDBACK,
                        R.string.facebook_analytics_disabled,
                        Toast.LENGTH_LONG
                    ).show()
                }, { throwable -> Hipster.d("Error updating opted out sdks list", throwable).send() })
            return true
        }

        if (url == facebookOptInUrl) {
            thirdPartyOptInStateRepository.updateThirdPartyOptInState(Sdks.FACEBOOK.id, true)
                .subscribe({ updatedSdks ->
                    thirdPartyManager.initThirdParties()
                    trackingEventNotifier.notifyEvent(
                        InternalTrackingOptIn(
                            "facebook"
                        )
                    )
                    trackingEventNotifier.notifyEvent(
                        GdprConsentChangeEvent(
                            updatedThirdParties = updatedSdks,
                            consentPage = "thirdParty",
                            isEnabled = true
                        )
                    )
                    StyledToast.makeText(
                        context,
                        StyledToast.FEEDBACK,
                        R.string.facebook_analytics_enabled,
                        Toast.LENGTH_LONG
                    ).show()
                }, { throwable -> Hipster.d("Error updating opted out sdks list", throwable).send() })
            return true
        }

        // Remarketing sends no InternalTrackingOptOut or InternalTrackingOptIn event and shows no
        // toast. Instead, the reject use case runs with PAGE_PRIVACY_POLICY, and the consent event
        // reports consentPage "remarketing".
        if (url == remarketingOptOutUrl) {
            thirdPartyOptInStateRepository.updateThirdPartyOptInState(Sdks.REMARKETING.id, false)
                .subscribe({ updatedSdks ->
                    thirdPartyManager.initThirdParties()
                    trackRejectRemarketingConsentChangeUseCase.run(PAGE_PRIVACY_POLICY)
                    trackingEventNotifier.notifyEvent(
                        GdprConsentChangeEvent(
                            updatedThirdParties = updatedSdks,
                            consentPage = "remarketing",
                            isEnabled = false
                        )
                    )
                }, { throwable -> Hipster.d("Error updating opted out sdks list", throwable).send() })
            return true
        }

        if (url == remarketingOptInUrl) {
            thirdPartyOptInStateRepository.updateThirdPartyOptInState(Sdks.REMARKETING.id, true)
                .subscribe({ updatedSdks ->
                    thirdPartyManager.initThirdParties()
                    // The accept use case runs in the same place as the reject one: after
                    // initialisation and before the consent event.
                    trackAcceptRemarketingConsentChangeUseCase.run(PAGE_PRIVACY_POLICY)
                    trackingEventNotifier.notifyEvent(
                        GdprConsentChangeEvent(
                            updatedThirdParties = updatedSdks,
                            consentPage = "remarketing",
                            isEnabled = true
                        )
                    )
                }, { throwable -> Hipster.d("Error updating opted out sdks list", throwable).send() })
            return true
        }

        // Every check is exact string equality. Any other URL falls through to here, including a
        // known one that differs only in casing, a trailing slash or an added query.
        return false
    }

    /**
     * Builds a static page of paired opt-out and opt-in links for profile, Google Analytics,
     * Adjust, AGOF, localytics, fabric, zendesk, appnexus and facebook, in that order. The first
     * four sections use the http forms and the rest use the scheme URLs. Every target is one
     * handleUrl matches, so a link tapped in a view that forwards URLs to handleUrl runs the
     * matching branch.
     */
    override fun getOptOutHtml(): String {
        // href values are inserted without quotes, so each target must contain no whitespace,
        // quote or '>' for the markup to stay intact; this also applies to the scheme read from
        // resources.
        val profileOptOutLink = java.lang.String.format("<a href=%s>Profile Opt-Out</a>", HTTP_ZENRORIX_DE_PROFILE_OPT_OUT_ANDROID)
        val profileOptInLink = java.lang.String.format("<a href=%s>Profile Opt-In</a>", HTTP_ZENRORIX_DE_PROFILE_OPT_IN_ANDROID)
        val gaOptOutLink = java.lang.String.format("<a href=%s>Opt-Out</a>", HTTP_ZENRORIX_DE_MOBILE_OPT_OUT_ANDROID)
        val gaOptInLink = java.lang.String.format("<a href=%s>Opt-In</a>", HTTP_ZENRORIX_DE_MOBILE_OPT_IN_ANDROID)
        val adjustOptOutLink = java.lang.String.format("<a href=%s>Opt-Out</a>", HTTP_ZENRORIX_DE_MOBILE_OPT_OUT_ADJUST)
        val adjustOptInLink = java.lang.String.format("<a href=%s>Opt-In</a>", HTTP_ZENRORIX_DE_MOBILE_OPT_IN_ADJUST)
        val agofOptOutLink = java.lang.String.format("<a href=%s>Opt-Out</a>", HTTP_ZENRORIX_DE_MOBILE_OPT_OUT_AGOF)
        val agofOptInLink = java.lang.String.format("<a href=%s>Opt-In</a>", HTTP_ZENRORIX_DE_MOBILE_OPT_IN_AGOF)
        val localyticsOptOutLink = java.lang.String.format("<a href=%s>Opt-Out</a>", localyticsOptOutUrl)
        val localyticsOptInLink = java.lang.String.format("<a href=%s>Opt-In</a>", localyticsOptInUrl)
        val fabricOptOutLink = java.lang.String.format("<a href=%s>Opt-Out</a>", fabricOptOutUrl)
        val fabricOptInLink = java.lang.String.format("<a href=%s>Opt-In</a>", fabricOptInUrl)
        val zendeskOptOutLink = java.lang.String.format("<a href=%s>Opt-Out</a>", zendeskOptOutUrl)
        val zendeskOptInLink = java.lang.String.format("<a href=%s>Opt-In</a>", zendeskOptInUrl)
        val appnexusOptOutLink = java.lang.String.format("<a href=%s>Opt-Out</a>", appnexusOptOutUrl)
        val appnexusOptInLink = java.lang.String.format("<a href=%s>Opt-In</a>", appnexusOptInUrl)
        val facebookOptOutLink = java.lang.String.format("<a href=%s>Opt-Out</a>", facebookOptOutUrl)
        val facebookOptInLink = java.lang.String.format("<a href=%s>Opt-In</a>", facebookOptInUrl)

        // Each section is an h2 heading followed by the opt-out link, a horizontal rule and the
        // opt-in link. The heading text is for display only and nothing in this class reads it
        // back.
        return "<html><body><h1>Easy Opt-ing</h1>" +
                // Profile
                "<h2>Profile</h2>" +
                profileOptOutLink +
                "<hr>" +
                profileOptInLink +
                // Google-Analytics
                "<h2>Google-Analytics</h2>" +
                gaOptOutLink +
                "<hr>" +
                gaOptInLink +
                // Google-Adjust
                "<h2>Google-Adjust</h2>" +
                adjustOptOutLink +
                "<hr>" +
                adjustOptInLink +
                // Agof
                "<h2>Agof</h2>" +
                agofOptOutLink +
                "<hr>" +
                agofOptInLink +
                // Localytics
                "<h2>Localytics</h2>" +
                localyticsOptOutLink +
                "<hr>" +
                localyticsOptInLink +
                // Fabric
                "<h2>Fabric</h2>" +
                fabricOptOutLink +
                "<hr>" +
                fabricOptInLink +
                // Zendesk
                "<h2>Zendesk</h2>" +
                zendeskOptOutLink +
                "<hr>" +
                zendeskOptInLink +
                // Appnexus
                "<h2>Appnexus</h2>" +
                appnexusOptOutLink +
                "<hr>" +
                appnexusOptInLink +
                // Facebook
                "<h2>Facebook</h2>" +
                facebookOptOutLink +
                "<hr>" +
                facebookOptInLink +
                "</body></html>"
    }

    /**
     * Called only from the Google Analytics opt-in callback. Like the other three helpers, it uses
     * the constructor context, so it needs no activity, and it shows a long feedback-style toast.
     */
    private fun showGoogleAnalyticsEnabledMessage() {
        StyledToast.makeText(
            context,
            StyledToast.FEEDBACK,
            R.string.google_analytics_enabled,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Called only from the Google Analytics opt-out callback, after initThirdParties and before
     * either event.
     */
    private fun showGoogleAnalyticsDisabledMessage() {
        StyledToast.makeText(
            context,
            StyledToast.FEEDBACK,
            R.string.google_analytics_disabled,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Called only from the Adjust opt-in callback, before both events and the initAdjust call.
     */
    private fun showAdjustEnabledMessage() {
        StyledToast.makeText(
            context,
            StyledToast.FEEDBACK,
            R.string.adjust_analytics_enabled,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Called only from the Adjust opt-out callback, after initThirdParties and before either
     * event.
     */
    private fun showAdjustDisabledMessage() {
        StyledToast.makeText(
            context,
            StyledToast.FEEDBACK,
            R.string.adjust_analytics_disabled,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Holds values shared by handleUrl and getOptOutHtml; all of them are private compile-time
     * constants.
     */
    companion object {

        /**
         * Passed to both remarketing use cases, so accept and reject are recorded with the same
         * page value.
         */
        private const val PAGE_PRIVACY_POLICY = "privacy_policy_page"

        /**
         * Alternate http forms accepted by handleUrl and used as link targets in getOptOutHtml.
         * Matching is case-sensitive, so the mixed casing ("Opt-Out-Android" versus
         * "opt-out/adjust") must be matched exactly as written.
         */
        private const val HTTP_ZENRORIX_DE_MOBILE_OPT_OUT_ANDROID = "http://www.offers.example/mobile/Opt-Out-Android"
        /**
         * Paired with the opt-out form above; handleUrl maps both of them to the Google Analytics
         * branches.
         */
        private const val HTTP_ZENRORIX_DE_MOBILE_OPT_IN_ANDROID = "http://www.offers.example/mobile/Opt-In-Android"
        /**
         * The profile forms are checked first in handleUrl, before any SDK branch.
         */
        private const val HTTP_ZENRORIX_DE_PROFILE_OPT_OUT_ANDROID = "http://www.offers.example/mobile/Profile-Opt-Out-Android"
        private const val HTTP_ZENRORIX_DE_PROFILE_OPT_IN_ANDROID = "http://www.offers.example/mobile/Profile-Opt-In-Android"
        /**
         * The Adjust and AGOF forms each end in a segment naming the SDK, and each one is matched
         * only by its own branch.
         */
        private const val HTTP_ZENRORIX_DE_MOBILE_OPT_OUT_ADJUST = "http://www.offers.example/mobile/opt-out/adjust"
        private const val HTTP_ZENRORIX_DE_MOBILE_OPT_IN_ADJUST = "http://www.offers.example/mobile/opt-in/adjust"
        private const val HTTP_ZENRORIX_DE_MOBILE_OPT_OUT_AGOF = "http://www.offers.example/mobile/opt-out/agof"
        private const val HTTP_ZENRORIX_DE_MOBILE_OPT_IN_AGOF = "http://www.offers.example/mobile/opt-in/agof"
    }
}

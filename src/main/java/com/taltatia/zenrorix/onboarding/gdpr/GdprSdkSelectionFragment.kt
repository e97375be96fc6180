/*
 * Shows a GDPR settings screen where each of nine SDKs has an allow box and a deny box, and passes
 * every user choice to GdprViewModel as a per-SDK consent model. onViewCreated finds each box pair
 * and gives both boxes mirrored listeners. The listeners share the fragment's
 * suppressCheckedChange flag, so checking one box can uncheck its opposite without that second
 * change reaching the view model. The buttons send confirm, accept-all, deny-all and privacy-page
 * actions to the view model, and onActivityCreated asks it for the SDK list. Enter and exit
 * tracking events bracket the screen.
 */
package com.taltatia.zenrorix.onboarding.gdpr

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import javax.inject.Inject

import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.architecture.BaseMvvmFragment
import com.taltatia.zenrorix.tracking.events.OnboardingGdprSettingsScreenEnter
import com.taltatia.zenrorix.tracking.events.OnboardingGdprSettingsScreenExit
import com.taltatia.zenrorix.tracking.screen.TrackableScreen
import de.zenrorix.android.R as AppR

class GdprSdkSelectionFragment : BaseMvvmFragment<GdprViewModel>(), TrackableScreen {

    override fun getViewModelType(): Class<GdprViewModel> = GdprViewModel::class.java
    override fun getScreenName() = "onboarding_gdpr_consent_settings"

    // Set before unchecking the opposite box so that its listener skips that change
    private var suppressCheckedChange = false

    @Inject
    lateinit var trackingEventNotifier: TrackingEventNotifier

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is sent once per fragment creation, while the exit event in onDestroyView is sent
        // each time the view is torn down.
        trackingEventNotifier.notifyEvent(OnboardingGdprSettingsScreenEnter())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gdpr_sdk_opt, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! makes a layout without this id fail here with a NullPointerException rather than
        // later.
        val allowLocalytics = requireView().findViewById<CheckBox>(AppR.id.sdk_allow_localytics)!!
        val denyLocalytics = requireView().findViewById<CheckBox>(AppR.id.sdk_deny_localytics)!!
        setListeners(Sdks.LOCALYTICS, allowLocalytics, denyLocalytics)

        val allowFacebook = requireView().findViewById<CheckBox>(AppR.id.sdk_allow_facebook)!!
        val denyFacebook = requireView().findViewById<CheckBox>(AppR.id.sdk_deny_facebook)!!
        setListeners(Sdks.FACEBOOK, allowFacebook, denyFacebook)

        val allowAppnexus = requireView().findViewById<CheckBox>(AppR.id.sdk_allow_appnexus)!!
        val denyAppnexus = requireView().findViewById<CheckBox>(AppR.id.sdk_deny_appnexus)!!
        setListeners(Sdks.APPNEXUS, allowAppnexus, denyAppnexus)

        val allowAdjust = requireView().findViewById<CheckBox>(AppR.id.sdk_allow_adjust)!!
        val denyAdjust = requireView().findViewById<CheckBox>(AppR.id.sdk_deny_adjust)!!
        setListeners(Sdks.ADJUST, allowAdjust, denyAdjust)

        val allowZendesk = requireView().findViewById<CheckBox>(AppR.id.sdk_allow_zendesk)!!
        val denyZendesk = requireView().findViewById<CheckBox>(AppR.id.sdk_deny_zendesk)!!
        setListeners(Sdks.ZENDESK, allowZendesk, denyZendesk)

        val allowFabric = requireView().findViewById<CheckBox>(AppR.id.sdk_allow_fabric)!!
        val denyFabric = requireView().findViewById<CheckBox>(AppR.id.sdk_deny_fabric)!!
        setListeners(Sdks.FABRIC, allowFabric, denyFabric)

        val allowGoogle = requireView().findViewById<CheckBox>(AppR.id.sdk_allow_google_analytics)!!
        val denyGoogle = requireView().findViewById<CheckBox>(AppR.id.sdk_deny_google_analytics)!!
        setListeners(Sdks.GOOGLE_ANALYTICS, allowGoogle, denyGoogle)

        val allowRemarketing = requireView().findViewById<CheckBox>(AppR.id.sdk_allow_cookies_remarketing)!!
        val denyRemarketing = requireView().findViewById<CheckBox>(AppR.id.sdk_deny_cookies_remarketing)!!
        setListeners(Sdks.REMARKETING, allowRemarketing, denyRemarketing)

        val allowInternalTracking = requireView().findViewById<CheckBox>(AppR.id.sdk_allow_internal_tracking)!!
        val denyInternalTracking = requireView().findViewById<CheckBox>(AppR.id.sdk_deny_internal_tracking)!!
        // The internal tracking boxes report consent under Sdks.KRAKEN.
        setListeners(Sdks.KRAKEN, allowInternalTracking, denyInternalTracking)

        val info = requireView().findViewById<TextView>(AppR.id.preferences_info)!!
        // Html.fromHtml turns the markup in the string resource into styled text for the TextView.
        info.text = Html.fromHtml(getString(R.string.gdpr_preferences_info))

        requireView().findViewById<Button>(AppR.id.gdpr_confirm_selection)!!.setOnClickListener {
            viewModel.onUserConfirmSelection()
        }
        requireView().findViewById<Button>(AppR.id.gdpr_confirm_all)!!.setOnClickListener {
            viewModel.onGdprAcceptAllClicked()
        }
        requireView().findViewById<Button>(AppR.id.gdpr_button_deny_all)!!.setOnClickListener {
            viewModel.onGdprDenyAllClicked()
        }
        requireView().findViewById<TextView>(AppR.id.gdprPrivacyPage)!!.setOnClickListener {
            viewModel.onGdprPrivacyPageClicked()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This is requested only after the activity exists, later than the box listeners are set
        // in onViewCreated.
        viewModel.getSdkList()
    }

    override fun onDestroyView() {
        // The exit event is sent before super tears down the view.
        trackingEventNotifier.notifyEvent(OnboardingGdprSettingsScreenExit())
        super.onDestroyView()
    }

    /**
     * A null consent means neither box of the pair is checked. For example, toModel(Sdks.FACEBOOK)
     * carries Facebook's displayName and id with consent null.
     */
    private fun toModel(it: Sdks, consent: Boolean? = null) = GdprSdkListModel.SdkModel(it.displayName, it.id, consent)

    private fun setOnAllowCheckedChangeListener(box: CheckBox, sdk: Sdks, otherBox: CheckBox) {
        box.setOnCheckedChangeListener(OnAllowCheckedChangeListener(sdk, otherBox))
    }

    private fun setOnDenyCheckedChangeListener(box: CheckBox, sdk: Sdks, otherBox: CheckBox) {
        box.setOnCheckedChangeListener(OnDenyCheckedChangeListener(sdk, otherBox))
    }

    private inner class OnAllowCheckedChangeListener(sdk: Sdks, oppositeView: CheckBox)
        : AllowOrDenyCheckedChangeListener(sdk, oppositeView) {

        /**
         * The allow box reports true when checked and null when unchecked. It never reports false,
         * which is left to the deny box.
         */
        override fun selectSingleItem(sdk: Sdks, isChecked: Boolean) {
            val consent = if (isChecked) true else null
            viewModel.allowSingleItem(toModel(sdk, consent))
        }
    }

    private inner class OnDenyCheckedChangeListener(sdk: Sdks, oppositeView: CheckBox)
        : AllowOrDenyCheckedChangeListener(sdk, oppositeView) {

        /**
         * The deny box reports false when checked and null when unchecked, so unchecking it
         * withdraws the denial instead of granting consent.
         */
        override fun selectSingleItem(sdk: Sdks, isChecked: Boolean) {
            val consent = if (isChecked) false else null
            viewModel.denySingleItem(toModel(sdk, consent))
        }
    }

    /**
     * Each box is given the other as its opposite, so the two listeners undo each other
     * symmetrically.
     */
    private fun setListeners(sdk: Sdks, allowView: CheckBox, denyView: CheckBox) {
        setOnAllowCheckedChangeListener(allowView, sdk, denyView)
        setOnDenyCheckedChangeListener(denyView, sdk, allowView)
    }


    /**
     * Holds the shared single-selection logic, and subclasses only decide which consent value to
     * send.
     */
    internal abstract inner class AllowOrDenyCheckedChangeListener constructor(
        val sdk: Sdks,
        val oppositeView: CheckBox
    ) : CompoundButton.OnCheckedChangeListener {

        abstract fun selectSingleItem(sdk: Sdks, isChecked: Boolean)

        private fun markOpposite(shouldMark: Boolean, markIt: () -> Unit) {
            // The block runs only when shouldMark is true.
            if (shouldMark) markIt()
        }

        /**
         * Trace: the user checks allow while deny is checked. allowSingleItem gets consent true,
         * then deny is unchecked with the flag set. Deny's listener sees the flag, clears it and
         * returns, so no denySingleItem(null) follows the true. Unchecking a box only sends null
         * and leaves its opposite alone.
         */
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            // The flag is consumed by the next listener call, which is the opposite box's
            // synchronous callback from setChecked.
            if (suppressCheckedChange) {
                suppressCheckedChange = false
                return
            }

            selectSingleItem(sdk, isChecked)
            // Requiring oppositeView.isChecked ensures that setting it false really changes its
            // state and fires its listener. Otherwise the flag would stay set and swallow the
            // user's next real change.
            markOpposite(isChecked && oppositeView.isChecked) {
                suppressCheckedChange = true
                oppositeView.isChecked = false
            }
        }
    }
}

/*
 * Lets the user allow or deny each of several tracking SDKs through a pair of checkboxes per SDK,
 * with buttons to confirm the selection, accept all or deny all, all forwarded to
 * GdprShelfViewModel. Every checkbox listener reports its change to the view model as an SdkModel.
 * When a box is checked while its opposite is checked, the listener unchecks the opposite, and the
 * shared suppressCheckedChange flag makes the opposite's listener skip that programmatic change.
 * Screen enter and exit events go through trackingEventNotifier in onCreate and onDestroyView.
 */
package com.taltatia.zenrorix.shelf.gdpr

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.architecture.BaseMvvmFragment
import com.taltatia.zenrorix.onboarding.gdpr.GdprSdkListModel
import com.taltatia.zenrorix.onboarding.gdpr.Sdks
import com.taltatia.zenrorix.tracking.events.OnboardingGdprSettingsScreenEnter
import com.taltatia.zenrorix.tracking.events.OnboardingGdprSettingsScreenExit
import com.taltatia.zenrorix.tracking.screen.TrackableScreen

class GdprShelfSdkSelectionFragment : BaseMvvmFragment<GdprShelfViewModel>(), TrackableScreen {
    override fun getViewModelType() = GdprShelfViewModel::class.java

    /**
     * Shared by all listeners. It is set just before a programmatic uncheck and cleared by the
     * next onCheckedChanged call, which is the opposite box's listener, because setChecked fires
     * synchronously when the state changes.
     */
    var suppressCheckedChange = false

    /**
     * Must be assigned before onCreate, otherwise the first notifyEvent throws
     * UninitializedPropertyAccessException.
     */
    lateinit var trackingEventNotifier: TrackingEventNotifier

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screenEnterEvent = OnboardingGdprSettingsScreenEnter()
        trackingEventNotifier.notifyEvent(screenEnterEvent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gdpr_sdk_opt, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The allow and deny boxes of one SDK are wired as a pair with the same Sdks value. The !!
        // makes a layout without one of these ids fail here with a NullPointerException.
        val allowLocalytics = requireView().findViewById<CheckBox>(de.zenrorix.android.R.id.sdk_allow_localytics)!!
        val denyLocalytics = requireView().findViewById<CheckBox>(de.zenrorix.android.R.id.sdk_deny_localytics)!!
        setListeners(Sdks.LOCALYTICS, allowLocalytics, denyLocalytics)

        val allowFacebook = requireView().findViewById<CheckBox>(de.zenrorix.android.R.id.sdk_allow_facebook)!!
        val denyFacebook = requireView().findViewById<CheckBox>(de.zenrorix.android.R.id.sdk_deny_facebook)!!
        setListeners(Sdks.FACEBOOK, allowFacebook, denyFacebook)

        val allowAppnexus = requireView().findViewById<CheckBox>(de.zenrorix.android.R.id.sdk_allow_appnexus)!!
        val denyAppnexus = requireView().findViewById<CheckBox>(de.zenrorix.android.R.id.sdk_deny_appnexus)!!
        setListeners(Sdks.APPNEXUS, allowAppnexus, denyAppnexus)

        val allowAdjust = requireView().findViewById<CheckBox>(de.zenrorix.android.R.id.sdk_allow_adjust)!!
        val denyAdjust = requireView().findViewById<CheckBox>(de.zenrorix.android.R.id.sdk_deny_adjust)!!
        setListeners(Sdks.ADJUST, allowAdjust, denyAdjust)

        val allowZendesk = requireView().findViewById<CheckBox>(de.zenrorix.android.R.id.sdk_allow_zendesk)!!
        val denyZendesk = requireView().findViewById<CheckBox>(de.zenrorix.android.R.id.sdk_deny_zendesk)!!
        setListeners(Sdks.ZENDESK, allowZendesk, denyZendesk)

        val allowFabric = requireView().findViewById<CheckBox>(de.zenrorix.android.R.id.sdk_allow_fabric)!!
        val denyFabric = requireView().findViewById<CheckBox>(de.zenrorix.android.R.id.sdk_deny_fabric)!!
        setListeners(Sdks.FABRIC, allowFabric, denyFabric)

        val allowGa = requireView().findViewById<CheckBox>(de.zenrorix.android.R.id.sdk_allow_google_analytics)!!
        val denyGa = requireView().findViewById<CheckBox>(de.zenrorix.android.R.id.sdk_deny_google_analytics)!!
        setListeners(Sdks.GOOGLE_ANALYTICS, allowGa, denyGa)

        val allowRemarketing = requireView().findViewById<CheckBox>(de.zenrorix.android.R.id.sdk_allow_cookies_remarketing)!!
        val denyRemarketing = requireView().findViewById<CheckBox>(de.zenrorix.android.R.id.sdk_deny_cookies_remarketing)!!
        setListeners(Sdks.REMARKETING, allowRemarketing, denyRemarketing)

        val allowKraken = requireView().findViewById<CheckBox>(de.zenrorix.android.R.id.sdk_allow_internal_tracking)!!
        val denyKraken = requireView().findViewById<CheckBox>(de.zenrorix.android.R.id.sdk_deny_internal_tracking)!!
        setListeners(Sdks.KRAKEN, allowKraken, denyKraken)

        requireView().findViewById<TextView>(de.zenrorix.android.R.id.preferences_info)!!.text = Html.fromHtml(getString(R.string.gdpr_preferences_info))

        // The three buttons only forward to the view model and change no checkbox state locally.
        requireView().findViewById<Button>(de.zenrorix.android.R.id.gdpr_confirm_selection)!!.setOnClickListener { viewModel.onUserConfirmSelection() }

        requireView().findViewById<Button>(de.zenrorix.android.R.id.gdpr_confirm_all)!!.setOnClickListener { viewModel.onGdprAcceptAllClicked() }

        requireView().findViewById<Button>(de.zenrorix.android.R.id.gdpr_button_deny_all)!!.setOnClickListener { viewModel.onGdprDenyAllClicked() }

    }

    /**
     * onActivityCreated runs after onViewCreated, so the checkbox listeners are already attached
     * when the list is requested.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.getSdkList()
    }

    override fun onDestroyView() {
        trackingEventNotifier.notifyEvent(OnboardingGdprSettingsScreenExit())
        super.onDestroyView()
    }

    /**
     * A null value is the default and is used whenever a box is unchecked.
     */
    private fun toModel(sdk: Sdks, value: Boolean? = null) = GdprSdkListModel.SdkModel(sdk.displayName, sdk.id, value)

    private fun setOnAllowCheckedChangeListener(checkBox: CheckBox, sdk: Sdks, denyView: CheckBox) {
        checkBox.setOnCheckedChangeListener(OnAllowCheckedChangeListener(sdk, denyView))
    }

    private fun setOnDenyCheckedChangeListener(checkBox: CheckBox, sdk: Sdks, allowView: CheckBox) {
        checkBox.setOnCheckedChangeListener(OnDenyCheckedChangeListener(sdk, allowView))
    }

    private fun setListeners(sdk: Sdks, allowView: CheckBox, denyView: CheckBox) {
        setOnAllowCheckedChangeListener(allowView, sdk, denyView)
        setOnDenyCheckedChangeListener(denyView, sdk, allowView)
    }

    private abstract inner class AllowOrDenyCheckedChangeListener(
        val sdk: Sdks,
        val oppositeView: CheckBox
    ) : CompoundButton.OnCheckedChangeListener {

        abstract fun selectSingleItem(sdk: Sdks, isChecked: Boolean)

        /**
         * Runs the given action only when the condition holds; an unchecked box never touches its
         * opposite.
         */
        private fun markOpposite(isChecked: Boolean, markOpposite: () -> Unit) {
            if (isChecked) markOpposite()
        }

        /**
         * Trace: deny is checked, then the user checks allow. allowSingleItem(true) is sent, the
         * flag is set and deny is unchecked. Deny's listener sees the flag, clears it and returns,
         * so denySingleItem is never sent for that uncheck.
         */
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (suppressCheckedChange) {
                suppressCheckedChange = false
                return
            }

            selectSingleItem(sdk, isChecked)

            markOpposite(isChecked && oppositeView.isChecked) {
                // One cannot allow and deny same item. Uncheck opposite item. It will call but check will be suppressed
                suppressCheckedChange = true
                oppositeView.isChecked = false
            }
        }

    }

    private inner class OnAllowCheckedChangeListener(
        sdk: Sdks,
        denyView: CheckBox
    ) : AllowOrDenyCheckedChangeListener(sdk, denyView) {
        override fun selectSingleItem(sdk: Sdks, isChecked: Boolean) {
            // Checked maps to a value of true, and unchecked maps to null.
            viewModel.allowSingleItem(toModel(sdk, isChecked.takeIf { it }))
        }
    }


    private inner class OnDenyCheckedChangeListener(
        sdk: Sdks,
        allowView: CheckBox
    ) : AllowOrDenyCheckedChangeListener(sdk, allowView) {
        override fun selectSingleItem(sdk: Sdks, isChecked: Boolean) {
            // Checked maps to a value of false, and unchecked maps to null, so a deny is never
            // reported as true.
            viewModel.denySingleItem(toModel(sdk, false.takeIf { isChecked }))
        }
    }

    /**
     * The name reported for this screen through TrackableScreen.
     */
    override fun getScreenName() = "gdpr_consent_settings"
}

/*
 * An onboarding step that asks for location consent and passes the result to the hosting activity.
 * Accepting asks the container for the device location and denying asks it for a manual location.
 * In both cases the view model records the choice first, and then the SDK starts. The host is
 * captured in onAttach, which runs before onCreateView, so the click handlers can rely on it.
 */
package com.taltatia.zenrorix.onboarding.gdpr

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.architecture.BaseMvvmFragment
import com.taltatia.zenrorix.onboarding.TourFragmentContainer

import de.zenrorix.android.databinding.FragmentGdprLocationBinding

class GdprLocationFragment : BaseMvvmFragment<GdprLocationViewModel>() {

    override fun getViewModelType(): Class<GdprLocationViewModel> = GdprLocationViewModel::class.java

    private lateinit var binding: FragmentGdprLocationBinding
    /**
     * This is set in onAttach. It has to be set before any click handler below runs.
     */
    private lateinit var listener: TourFragmentContainer

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGdprLocationBinding.inflate(inflater, container, false)

        binding.btnAcceptLocation.setOnClickListener {
            viewModel.optInLocation()
            listener.requestDeviceLocation()
            listener.startSdk()
        }

        binding.btnDenyLocation.setOnClickListener {
            viewModel.optOutLocation()
            listener.requestManualLocation()
            listener.startSdk()
        }

        binding.gdprPrivacyPage.setOnClickListener {
            val dialog = PrivacyDialogFragment()
            dialog.show(requireActivity().supportFragmentManager, PrivacyDialogFragment::class.java.name)
        }

        // The string resource is parsed as HTML, so its markup is shown as formatted text.
        binding.gdprLocationBodyText.text = Html.fromHtml(getString(R.string.gdpr_geolocation_privacy_dialog_info_html))

        // Enter is tracked when the view is built and exit in onDestroyView, so each time the view
        // is re-created a new enter/exit pair is tracked.
        viewModel.screenEnter()

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The hosting activity must act as the onboarding container
        try {
            // If the host does not implement the container interface, this fails at attach time
            // with the activity named in the message.
            listener = activity as TourFragmentContainer
        } catch (e: ClassCastException) {
            throw ClassCastException(
                activity.toString()
                    + " must implement TourFragmentContainer"
            )
        }

    }

    override fun onDestroyView() {
        viewModel.screenExit()
        super.onDestroyView()
    }
}

/*
 * Shows the location consent screen and hands the user's answer to both the view model and the
 * hosting activity. Each button first records the choice through the view model and then calls the
 * activity through GdprLocationListener. onAttach binds that listener, and it must run before the
 * buttons can be tapped. Screen entry is reported when the view is built, and exit when it is torn
 * down.
 */
package com.taltatia.zenrorix.shelf.gdpr

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.architecture.BaseMvvmFragment

import de.zenrorix.android.databinding.FragmentGdprLocationBinding

class GdprShelfLocationFragment : BaseMvvmFragment<GdprShelfLocationViewModel>() {
    override fun getViewModelType() = GdprShelfLocationViewModel::class.java

    private lateinit var listener: GdprLocationListener
    private lateinit var binding: FragmentGdprLocationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGdprLocationBinding.inflate(inflater, container, false)
        // The order on accept is: record the opt-in, ask the activity for the device location,
        // then start the SDK.
        binding.btnAcceptLocation.setOnClickListener {
            viewModel.optInLocation()
            listener.requestDeviceLocation()
            listener.startSdk()
        }

        // On deny, the SDK is started before the activity is told about the denial, which is the
        // reverse of the accept order.
        binding.btnDenyLocation.setOnClickListener {
            viewModel.optOutLocation()
            listener.startSdk()
            listener.onLocationPermissionDenied()
        }

        binding.gdprLocationBodyText.text = Html.fromHtml(getString(R.string.gdpr_geolocation_privacy_dialog_info_html))

        // This runs on every view creation, for example on return from the back stack, and is
        // paired with screenExit in onDestroyView.
        viewModel.screenEnter()

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the interface fails here at attach time, and the
            // message names the activity.
            listener = activity as GdprLocationListener
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString() + " must implement GdprLocationListener")
        }
    }

    override fun onDestroyView() {
        viewModel.screenExit()
        super.onDestroyView()
    }
}

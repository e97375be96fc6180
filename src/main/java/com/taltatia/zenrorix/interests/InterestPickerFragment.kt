/*
 * Shows the interest picker page in a web view with a progress indicator that is hidden once
 * loading finishes. The URL and POST body come from the view model. onCreateView inflates the
 * binding and wires the web view and observer first. onViewCreated then calls the view model's
 * init with the show-title flag from the arguments. Each navigation value the view model publishes
 * is posted to the web view.
 */
package com.taltatia.zenrorix.interests

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import com.taltatia.zenrorix.architecture.BaseMvvmFragment

import de.zenrorix.android.databinding.FragmentInterestPickerBinding

class InterestPickerFragment : BaseMvvmFragment<InterestPickerViewModel>() {

    override fun getViewModelType(): Class<InterestPickerViewModel>
        = InterestPickerViewModel::class.java

    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentInterestPickerBinding

    companion object {
        private const val ARG_SHOW_TITLE = "show_title"

        /**
         * The flag goes into the arguments Bundle rather than a field, so the framework keeps it
         * when it recreates the fragment.
         */
        fun newInstance(showTitle: Boolean): InterestPickerFragment {
            val fragment = InterestPickerFragment()
            val args = Bundle()
            args.putBoolean(ARG_SHOW_TITLE, showTitle)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInterestPickerBinding.inflate(inflater, container, false)

        // The observer is registered here, before onViewCreated starts loading in the view model.
        initViews()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing Bundle or missing key both fall back to showing the title.
        val showTitle = arguments?.getBoolean(ARG_SHOW_TITLE, true) ?: true
        viewModel.init(showTitle)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initViews() {
        binding.interestPickerWeb.apply {
            // Scripts on the loaded page run only because of this setting. The lint warning about
            // it is suppressed on the method.
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Runs after every page finish, including later navigations inside the web
                    // view. Hiding an already hidden indicator has no further effect.
                    binding.progressInterestPicker.visibility = View.GONE
                }
            }
            scrollBarStyle = WebView.SCROLLBARS_INSIDE_INSET
        }

        // Observes with the fragment's view as lifecycle owner; each value loads its URL as a POST
        // request carrying the body data as bytes.
        viewModel.interestPickerPostData.observe(viewLifecycleOwner) { data ->
            data?.let { binding.interestPickerWeb.postUrl(it.url, it.postData.toByteArray()) }
        }

    }

}

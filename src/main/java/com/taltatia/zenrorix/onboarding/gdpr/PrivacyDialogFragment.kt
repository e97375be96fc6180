/*
 * Shows the privacy page in a full-screen dialog WebView and hides the progress bar once a page
 * finishes loading. Each link the page tries to open goes to the injected OptOutHandler first,
 * which decides whether the WebView loads it.
 */
package com.taltatia.zenrorix.onboarding.gdpr

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.tracking.OptOutHandler
import dagger.android.support.AndroidSupportInjection
import de.zenrorix.android.databinding.PrivacyDialogBinding
import javax.inject.Inject

class PrivacyDialogFragment : DialogFragment() {
    private lateinit var binding: PrivacyDialogBinding

    @Inject
    lateinit var optOutHandler: OptOutHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before onCreateView, so optOutHandler is set by the time the WebView
        // client can call it.
        AndroidSupportInjection.inject(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PrivacyDialogBinding.inflate(inflater, container, false)
        binding.privacyWebView.apply {
            settings.apply {
                javaScriptEnabled = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            }
            scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
            isScrollbarFadingEnabled = true
            webViewClient = object : WebViewClient() {
                // Fires for every finished page load. The bar is only ever hidden, so later
                // navigations show no progress.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                    binding.progressBar.visibility = View.GONE
                }

                // Returning true stops the WebView from loading the URL itself; false lets it load
                // normally.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean =
                    optOutHandler.handleUrl(url, requireActivity())
            }
            loadUrl(getString(R.string.privacy_url))
        }
        binding.dialogConfirmButton.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then. It makes the dialog fill the
        // screen instead of the default wrap-content size.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}

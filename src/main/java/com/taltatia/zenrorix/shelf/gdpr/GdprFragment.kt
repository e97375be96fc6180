/*
 * Shows the first GDPR consent step of the shelf flow, sending each of its three button clicks to
 * GdprShelfViewModel. The view model answers with string navigation events, which the observer
 * turns into either the privacy dialog or a swap of the activity's gdprLocationHolder to the SDK
 * selection or location fragment. The SDK list is requested as soon as the fragment is created,
 * before any view exists.
 */
package com.taltatia.zenrorix.shelf.gdpr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.architecture.BaseMvvmFragment
import com.taltatia.zenrorix.onboarding.gdpr.PrivacyDialogFragment
import de.zenrorix.android.databinding.OnboardingGdprBinding

class GdprFragment : BaseMvvmFragment<GdprShelfViewModel>() {

    private lateinit var binding: OnboardingGdprBinding

    override fun getViewModelType() = GdprShelfViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getSdkList()
        // Any other value, including null, matches no branch and does nothing.
        viewModel.navigateToGdprScreen.observe(this, Observer { event ->
            when (event.getContentIfNotHandled()) {
                "Privacy_page" -> {
                    val dialogFragment = PrivacyDialogFragment()
                    dialogFragment.show(requireActivity().supportFragmentManager,
                            PrivacyDialogFragment::class.java.name)
                }
                "Personalize" -> {
                    // The activity's fragment manager is used and nothing goes on the back stack,
                    // so this screen is replaced and not kept for back navigation.
                    requireActivity().supportFragmentManager.beginTransaction()
                            .replace(R.id.gdprLocationHolder, GdprShelfSdkSelectionFragment()).commit()
                }
                "Confirm" -> {
                    requireActivity().supportFragmentManager.beginTransaction()
                            .replace(R.id.gdprLocationHolder, GdprShelfLocationFragment()).commit()
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // setupViews reads binding, so it must run after the inflate.
        binding = OnboardingGdprBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        binding.gdprContinue.setOnClickListener {
            viewModel.onGdprContinueClicked()
        }
        binding.gdprPersonalize.setOnClickListener {
            viewModel.onGdprPersonalizeClicked()
        }
        binding.gdprPrivacyPage.setOnClickListener {
            viewModel.onGdprPrivacyPageClicked()
        }
    }
}

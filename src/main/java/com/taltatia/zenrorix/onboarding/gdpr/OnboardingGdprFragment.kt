/*
 * Shows the first GDPR consent screen of onboarding, starts loading the SDK list in its view model
 * and forwards the Continue, Personalize and Privacy buttons to it. Any navigation that results is
 * emitted by the view model; the fragment itself only wires clicks.
 */
package com.taltatia.zenrorix.onboarding.gdpr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltatia.zenrorix.architecture.BaseMvvmFragment
import com.taltatia.zenrorix.tracking.screen.TrackableScreen
import de.zenrorix.android.databinding.OnboardingGdprBinding

class OnboardingGdprFragment : BaseMvvmFragment<GdprViewModel>(), TrackableScreen {

    private lateinit var binding: OnboardingGdprBinding
    override fun getViewModelType() = GdprViewModel::class.java

    override fun getScreenName(): String
        = "onboarding_gdpr_consent"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, not onCreateView, so recreating only the view does not fetch again.
        // A new fragment instance fetches again, and entries are overwritten by id.
        viewModel.getSdkList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardingGdprBinding.inflate(inflater, container, false)

        setupViews()

        return binding.root
    }

    private fun setupViews() {
        binding.apply {
            // Continue takes the accept-all path, saving every SDK as allowed.
            gdprContinue.setOnClickListener { viewModel.onGdprContinueClicked() }
            gdprPersonalize.setOnClickListener { viewModel.onGdprPersonalizeClicked() }
            gdprPrivacyPage.setOnClickListener { viewModel.onGdprPrivacyPageClicked() }
        }
    }
}

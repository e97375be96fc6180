package onboarding

import analytics.ScreenTracking
import base.ViewModelFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import viewmodel.OnboardingViewModel

class GdprConsentFragment : ViewModelFragment<OnboardingViewModel>(), ScreenTracking {
    private val gdprConsentPref = screen("onboarding_gdpr_consent")
    // Scoped to the host activity, so it is shared across the onboarding screens
    private val viewModel: OnboardingViewModel by activityViewModel()
    /**
     * Gives the base class the shared activity-scoped instance, not a fragment-scoped one.
     */
    override fun provideViewModel() = viewModel
    /**
     * Created once per fragment, so each call returns the same screen value.
     */
    override fun trackedScreen() = gdprConsentPref
}

/*
 * Shows the interests onboarding screen, whose layout holds a container for
 * InterestPickerFragment.newInstance(true) plus close and accept buttons bound by ButterKnife. On
 * a fresh start it calls viewModel.init and adds the picker; after a recreation both steps are
 * skipped. The close button, the accept button and the back key each notify the view model first.
 * Only then is the activity finished, so the view model hears how the user left.
 */
package com.taltatia.zenrorix.interests

import android.os.Bundle
import android.view.View
import android.widget.Button

import butterknife.BindView
import butterknife.ButterKnife

import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.architecture.BaseMvvmActivity
import com.taltatia.zenrorix.tracking.screen.ScreenNames
import com.taltatia.zenrorix.tracking.screen.TrackableScreen

/**
 * The one-time interests pop-up: the picker page with a close and an accept button. Opening it
 * marks the onboarding as shown.
 */
class InterestsOnboardingActivity : BaseMvvmActivity<InterestOnboardingViewModel>(), TrackableScreen {

    @BindView(R.id.onBoardingInterestsCloseButton)
    lateinit var closeButton: View

    @BindView(R.id.onBoardingInterestsOkButton)
    lateinit var acceptButton: Button

    override fun getViewModelType(): Class<InterestOnboardingViewModel> =
        InterestOnboardingViewModel::class.java

    override fun getScreenName(): String = ScreenNames.INTERESTS_PICKER_POP_UP

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_interests_onboarding)
        // bind has to follow setContentView because the bound views are looked up in the inflated
        // layout. The lateinit button fields are unset until then.
        ButterKnife.bind(this)

        // The savedInstanceState check means a rotation neither runs init again nor stacks a
        // second picker on top of the one the fragment manager restores.
        if (savedInstanceState == null) {
            viewModel.init()
            supportFragmentManager.beginTransaction()
                .add(R.id.onBoardingInterestsContainer, InterestPickerFragment.newInstance(true))
                .commit()
        }

        closeButton.setOnClickListener {
            viewModel.closeInterestPicker()
            finish()
        }
        acceptButton.setOnClickListener {
            viewModel.confirmButton()
            finish()
        }
    }

    override fun onBackPressed() {
        viewModel.closeInterestPicker()
        super.onBackPressed()
    }
}

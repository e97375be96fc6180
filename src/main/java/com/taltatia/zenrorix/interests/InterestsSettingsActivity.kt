/*
 * Hosts InterestPickerFragment.newInstance(false) in the generic toolbar layout, titled with the
 * interests string. The toolbar's home button is routed through onBackPressed. Leaving by the
 * toolbar or by the back key therefore both call viewModel.closeInterestPicker before the activity
 * closes.
 */
package com.taltatia.zenrorix.interests

import android.os.Bundle
import android.view.MenuItem

import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.architecture.BaseMvvmActivity
import com.taltatia.zenrorix.tracking.screen.ScreenNames
import com.taltatia.zenrorix.tracking.screen.TrackableScreen

/**
 * The interest picker opened from the menu or a deeplink: the picker page under a toolbar.
 */
class InterestsSettingsActivity : BaseMvvmActivity<InterestsSettingsViewModel>(), TrackableScreen {

    override fun getViewModelType(): Class<InterestsSettingsViewModel> =
        InterestsSettingsViewModel::class.java

    override fun getScreenName(): String = ScreenNames.INTERESTS_PICKER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic_toolbar)
        initToolBar()
        supportActionBar?.setTitle(R.string.sidenavigation_interests)

        // After recreation the fragment manager restores the picker itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.content, InterestPickerFragment.newInstance(false))
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Returning true marks the home click as handled, so the superclass does not handle it
            // a second time.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        viewModel.closeInterestPicker()
        super.onBackPressed()
    }
}

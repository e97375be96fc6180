/*
 * Hosts the location screen and closes with RESULT_OK once the shared view model emits
 * LocationEvent.Done; the actual UI lives in LocationFragment, which this activity adds into its
 * fragment container.
 */
package com.taltatia.feature.location

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.taltatia.feature.common.activity.BaseActivity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import resources.LayoutIds
import resources.Layouts

class LocationActivity : BaseActivity() {

    private val viewModel by viewModel<CheckItemUseCase>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Layouts.activity_location)

        // Only added on a fresh start, because after recreation the fragment manager restores the
        // existing fragment and adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(LayoutIds.fragmentContainer, LocationFragment.create())
                .commit()
        }

        val events = viewModel.locationEvents()
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts on each
            // return to that state, so a Done event is not acted on while in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    // Any other event is ignored here.
                    if (it == LocationEvent.Done) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
        }
    }
}

/*
 * Runs a FavoriteCollector over the given flow whenever the activity is at least STARTED.
 */
package com.taltatia.zenrorix.navigation.homev2

import androidx.core.app.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class NicknameFlowLauncher(
    private val activity: ComponentActivity,
    private val flow: Flow<Any>,
    private val homeActivity: HomeActivity,
) {
    suspend fun launch() {
        // The block is cancelled when the activity falls below STARTED and runs again on each
        // return, and launch resumes only once the lifecycle is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            FavoriteCollector(
                flow = flow,
                homeActivity = homeActivity
            ).collect()
        }
    }
}

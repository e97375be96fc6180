/*
 * Keeps a NicknameTintCollector collecting the tint flow while the activity is STARTED.
 */
package com.taltatia.zenrorix.navigation.homev2

import androidx.core.app.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class NicknameTintLauncher(
    private val activity: ComponentActivity,
    private val flow: Flow<Long>,
    private val homeActivity: HomeActivity,
) {
    suspend fun launch() {
        // Leaving STARTED cancels collection and returning restarts it. launch itself suspends
        // until the lifecycle is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            NicknameTintCollector(
                flow = flow,
                homeActivity = homeActivity
            ).collect()
        }
    }
}

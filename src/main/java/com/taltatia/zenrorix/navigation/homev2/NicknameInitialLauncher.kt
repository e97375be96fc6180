/*
 * Keeps a NicknameInitialCollector running on the nickname flow while the activity is STARTED.
 */
package com.taltatia.zenrorix.navigation.homev2

import androidx.core.app.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class NicknameInitialLauncher(
    private val activity: ComponentActivity,
    private val flow: Flow<String?>,
    private val homeActivity: HomeActivity,
) {
    suspend fun launch() {
        // Collection stops when the activity drops below STARTED, and collect is called anew on
        // each return. launch suspends until the lifecycle is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            NicknameInitialCollector(
                flow = flow,
                homeActivity = homeActivity
            ).collect()
        }
    }
}

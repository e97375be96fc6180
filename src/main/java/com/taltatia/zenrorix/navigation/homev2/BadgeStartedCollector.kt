/*
 * Collects badge states only while the activity is at least STARTED; repeatOnLifecycle restarts
 * collection on each return to STARTED and cancels it below.
 */
package com.taltatia.zenrorix.navigation.homev2

import androidx.core.app.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import badge.BadgeState

class BadgeStartedCollector(
    private val activity: ComponentActivity,
    private val flow: Flow<BadgeState>,
    private val homeActivity: HomeActivity
) {
    suspend fun CoroutineScope.run() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            BadgeCollector(flow, homeActivity).run {
                // Calls the collector's CoroutineScope.run extension with the lifecycle block's
                // scope as receiver.
                run()
            }
        }
    }
}

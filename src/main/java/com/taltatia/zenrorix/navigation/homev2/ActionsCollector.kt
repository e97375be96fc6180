/*
 * Passes every shelf event from the flow to an ActionsEmitter that acts on the home activity.
 */
package com.taltatia.zenrorix.navigation.homev2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import shelf.ShelfEvent

class ActionsCollector(
    private val flow: Flow<ShelfEvent>,
    private val homeActivity: HomeActivity
) {
    suspend fun CoroutineScope.run() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        flow.collect(ActionsEmitter(homeActivity))
    }
}

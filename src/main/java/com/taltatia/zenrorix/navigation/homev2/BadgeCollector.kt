/*
 * Feeds each badge state from the flow to a BadgeEmitter, suspending until the flow ends or is
 * cancelled.
 */
package com.taltatia.zenrorix.navigation.homev2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import badge.BadgeState

class BadgeCollector(
    private val flow: Flow<BadgeState>,
    private val homeActivity: HomeActivity
) {
    suspend fun CoroutineScope.run() {
        flow.collect(BadgeEmitter(homeActivity))
    }
}

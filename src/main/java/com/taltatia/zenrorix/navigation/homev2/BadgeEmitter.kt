/*
 * Maps each badge state onto the home activity's badge: a Count shows the counter with its number,
 * while Hidden hides the counter.
 */
package com.taltatia.zenrorix.navigation.homev2

import kotlinx.coroutines.flow.FlowCollector
import badge.BadgeState

class BadgeEmitter(
    private val homeActivity: HomeActivity
) : FlowCollector<BadgeState> {
    override suspend fun emit(value: BadgeState) {
        when(value) {
            is BadgeState.Count -> homeActivity.showBadgeCounter(value.count)
            is BadgeState.Hidden -> homeActivity.hideBadgeCounter()
        }
    }
}

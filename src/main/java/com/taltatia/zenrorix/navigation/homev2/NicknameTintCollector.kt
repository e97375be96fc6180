/*
 * Sends each tint value from the flow to a NicknameTintEmitter for the home activity until the
 * flow ends or is cancelled.
 */
package com.taltatia.zenrorix.navigation.homev2

import kotlinx.coroutines.flow.Flow

internal class NicknameTintCollector(
    private val flow: Flow<Long>,
    private val homeActivity: HomeActivity,
) {
    suspend fun collect() {
        flow.collect(
            NicknameTintEmitter(
                activity = homeActivity
            )
        )
    }
}

/*
 * Feeds every nickname from the flow into a NicknameInitialEmitter for the home activity,
 * suspending until the flow ends or is cancelled.
 */
package com.taltatia.zenrorix.navigation.homev2

import kotlinx.coroutines.flow.Flow

internal class NicknameInitialCollector(
    private val flow: Flow<String?>,
    private val homeActivity: HomeActivity,
) {
    suspend fun collect() {
        flow.collect(
            NicknameInitialEmitter(
                activity = homeActivity
            )
        )
    }
}

/*
 * Feeds each favorite-visibility flag from the flow to a FavoriteEmitter until the flow ends or is
 * cancelled.
 */
package com.taltatia.zenrorix.navigation.homev2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FavoriteCollector(
    private val flow: Flow<Boolean>,
    private val homeActivity: HomeActivity
) {
    suspend fun CoroutineScope.run() {
        flow.collect(FavoriteEmitter(homeActivity))
    }
}

package com.taltatia.zenrorix.tracking.platforms.mam

import io.reactivex.Completable

/**
 * Sends one MAM tracking call; completes when the server accepted it.
 */
interface MamTrackingApi {
    fun track(parameters: MamTrackingParameters): Completable
}

package com.taltatia.zenrorix.tracking

import android.content.Context
import android.content.Intent

/**
 * Hands an intent with tracking work to the background service that carries it out.
 */
interface TrackingServiceContract {

    fun enqueueWork(context: Context, intent: Intent)
}

/*
 * Receives the broadcast sent once the user picks a target in the system share chooser, and
 * records the share for the offer described in the intent extras. The component supplies its own
 * dependencies, reads the chosen app's package and the offer request from the extras, and passes
 * both to the share tracking use case.
 */
package com.taltatia.zenrorix.sio.details

import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.sio.details.domain.model.OpenOfferRequest
import com.taltatia.zenrorix.sio.details.domain.usecase.TrackOfferSharedUseCase

import javax.inject.Inject

class SharingReceiver : BroadcastReceiver() {

    @Inject
    lateinit var trackOfferSharedUseCase: TrackOfferSharedUseCase

    /**
     * EXTRA_CHOSEN_COMPONENT is only delivered from API 22.
     */
    @TargetApi(22)
    override fun onReceive(context: Context, intent: Intent) {
        // Injection has to run first, otherwise reading the lateinit field throws.
        AppDependencyInjection.getComponent(context).inject(this)

        // The !! throws if the broadcast carries no extras; a missing component leaves packageName
        // null.
        val targetApp = intent.extras!!.get(Intent.EXTRA_CHOSEN_COMPONENT) as ComponentName?
        val packageName = targetApp?.packageName

        val openOfferRequest = OpenOfferRequest.getOpenOfferRequestFromBundle(intent.extras!!)

        trackOfferSharedUseCase.run(
            openOfferRequest.offerId,
            openOfferRequest.brochureId,
            openOfferRequest.page,
            openOfferRequest.source,
            openOfferRequest.referrer,
            openOfferRequest.latitude,
            openOfferRequest.longitude,
            packageName
        )
    }
}

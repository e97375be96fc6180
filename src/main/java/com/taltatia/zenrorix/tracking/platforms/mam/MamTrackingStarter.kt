package com.taltatia.zenrorix.tracking.platforms.mam

/**
 * Hands MAM tracking work (app start, brochure view, A/B test) to the background tracking service.
 */
interface MamTrackingStarter {
    fun startIntentToTrackAppStart()

    fun startIntentToTrackBrochureView(brochureId: Long, pageNr: Int)

    fun startIntentToTrackABTest(experimentName: String, experimentVariation: String, apptimizeUserId: String)
}

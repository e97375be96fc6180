/*
 * Turns each impression event into third-party GET tracking requests. It looks up URL templates
 * for the publisher and placement through the parser, fills in the item id and current time, and
 * queues one tracker event per URL. Events with no placement, or with no matching templates, are
 * logged and dropped.
 */
package com.taltatia.zenrorix.tracking.impressions

import com.taltatia.common.log.Hipster

class ThirdPartyImpressionEventListener(private val thirdPartyImpressionTracker: ThirdPartyImpressionTracker,
                                        private val thirdPartyImpressionParser: ThirdPartyImpressionParser) : ImpressionEventListener {

    override fun onImpression(impressionEvent: ImpressionEvent) {
        val placement = impressionEvent.placement
        if (placement == null) {
            Hipster.d("placement id is null for third party tracking for publisher " + impressionEvent.publisherId).send()
            return
        }

        val publisherUrl = thirdPartyImpressionParser.getPublisherUrl(impressionEvent.publisherId.toString(), placement) ?: run {
            Hipster.d(" PublisherId: " + impressionEvent.publisherId + " or placementId " + placement + " not found in third party list").send()
            return
        }

        // Both placeholders are replaced in every template; with id 42, a template containing
        // ${brochureId} gets 42 in its place.
        publisherUrl.forEach { url ->
            val thirdPartyUrl = url
                .replace("\${brochureId}", impressionEvent.id)
                .replace("\${timestamp}", System.currentTimeMillis().toString())
            thirdPartyImpressionTracker.queueEvent(ThirdPartyTrackerEvent(thirdPartyUrl, HttpVerb.GET))
        }
    }
}

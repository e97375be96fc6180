/*
 * Links each engagement event to the impression that came before it by stamping an instance id
 * onto the event's ad snippet. Impression events store their own uuid under their content
 * engagement id, in one map for brochures and one for offers, and then write that uuid onto their
 * ad snippet. Engagement events look the id up in those maps and write it onto their ad snippet.
 * The maps last for the provider's lifetime, so an impression must pass through the same instance
 * before its engagement, or the engagement gets a null instance.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3

import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.AdSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.BrochureEngagementDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ContentEngagementSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.Snippet

class InstanceIdProvider {

    /**
     * Brochure impression uuids keyed by content id; later impressions with the same id overwrite
     * earlier ones.
     */
    private val instanceFieldBrochureSink = mutableMapOf<String, String?>()
    private val instanceFieldOfferSink = mutableMapOf<String, String?>()

    fun setInstanceId(event: KrakenEvent) =
        instanceIdSetter(event.eventName)(event)

    /**
     * Picks a handler by event name; unknown names get a no-op, so their snippets stay untouched.
     */
    private fun instanceIdSetter(eventName: String): (KrakenEvent) -> Unit =
        when (eventName) {
            "brochure_impression" -> ::setInstanceIdForBrochureImpression
            "offer_impression" -> ::setInstanceIdForOfferImpression
            "brochure_engagement" -> ::setInstanceIdForBrochureEngagement
            "offer_engagement" -> ::setInstanceIdForOfferEngagement
            else -> ::ignoreForThis
        }

    private fun setInstanceIdForBrochureImpression(event: KrakenEvent) {
        val instanceId = event.uuid
        val snippets = event.snippets
        findContentEngagementSnippet(snippets)?.contentId?.let { engagementId ->
            instanceFieldBrochureSink[engagementId] = instanceId
        }
        findAdSnippet(snippets).setInstanceId(snippets, instanceId)
    }

    private fun setInstanceIdForOfferImpression(event: KrakenEvent) {
        val instanceId = event.uuid
        val snippets = event.snippets
        findContentEngagementSnippet(snippets)?.contentId?.let { engagementId ->
            instanceFieldOfferSink[engagementId] = instanceId
        }
        findAdSnippet(snippets).setInstanceId(snippets, instanceId)
    }

    private fun setInstanceIdForOfferEngagement(event: KrakenEvent) {
        val snippets = event.snippets
        val adSnippet = findAdSnippet(snippets)
        val engagementId = findContentEngagementSnippet(snippets)?.contentId
        // A missing content engagement snippet gives a null key, so the lookup yields null and the
        // ad's instance is set to null.
        adSnippet.setInstanceId(snippets, instanceFieldOfferSink[engagementId])
    }

    private fun setInstanceIdForBrochureEngagement(event: KrakenEvent) {
        val snippets = event.snippets
        val adSnippet = findAdSnippet(snippets)
        val brochureId = findBrochureEngagementDetailsSnippet(snippets)?.brochureId
        // Without a brochure impression, fall back to the impression of the offer named in the attributes
        val brochureAdInstanceIDOrSimpleAd = instanceFieldBrochureSink[brochureId]
            ?: instanceFieldOfferSink[event.customAttributes.entries.find { it.key == "offerId" }?.value]
        // A miss in both maps still overwrites the ad's instance, with null.
        adSnippet.setInstanceId(snippets, brochureAdInstanceIDOrSimpleAd)
    }

    private fun findContentEngagementSnippet(list: List<Snippet>) =
        list.find { it.objectFieldName == "content_engagement" } as? ContentEngagementSnippet

    private fun findBrochureEngagementDetailsSnippet(list: List<Snippet>) =
        list.find { it.objectFieldName == "brochure_engagement_details" } as? BrochureEngagementDetailsSnippet

    private fun findAdSnippet(list: List<Snippet>) = list.find { it.objectFieldName == "ad" } as? AdSnippet

    /**
     * Replacing rather than mutating moves the ad snippet to the end of the list; without an ad
     * snippet nothing changes.
     */
    private fun AdSnippet?.setInstanceId(snippets: MutableList<Snippet>, instanceIdValue: String?) {
        this?.let { adSnippet ->
            snippets.remove(adSnippet)
            snippets.add(adSnippet.copy(instance = instanceIdValue))
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun ignoreForThis(event: KrakenEvent) = Unit

}

/*
 * Describes an offer shared from a brochure page, with an optional channel and coordinates. The
 * companion turns the event into an Android Bundle and back using fixed keys, so it can travel in
 * extras. getBundleFromBrochureOffer writes every field, and getBrochureOfferFromBundle reads them
 * back. Null coordinates go out as 0.0 and come back as null.
 */
package com.taltatia.zenrorix.tracking.events.brochure_viewer

import android.os.Bundle

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.zenrorix.tracking.events.BrochureTrackingEvent

data class BrochureOfferShared(
        override val brochureId: Long,
        val page: Int,
        val offerId: String,
        val offerName: String,
        val referrer: String,
        val source: String,
        val channel: String? = null,
        val latitude: Double? = null,
        val longitude: Double? = null
) : BrochureTrackingEvent(
        type = TrackingEventType.BROCHURE_OFFER_SHARED,
        brochureId = brochureId
) {

    companion object {

        private const val ARG_BROCHURE_ID = "brochureId"
        private const val ARG_PAGE = "page"
        private const val ARG_OFFER_ID = "offerId"
        private const val ARG_OFFER_NAME = "offerName"
        private const val ARG_REFERRER = "referrer"
        private const val ARG_SOURCE = "source"
        /**
         * This key is public while the others are private, so outside code can read or set the
         * channel entry directly.
         */
        const val ARG_CHANNEL = "channel"
        private const val ARG_LATITUDE = "lat"
        private const val ARG_LONGITUDE = "lng"

        // A stored coordinate of 0.0 stands for "no location"
        fun getBrochureOfferFromBundle(extras: Bundle): BrochureOfferShared {
            // getLong and getInt give 0 for a missing key, so an absent ID or page turns into 0
            // rather than failing.
            val brochureId = extras.getLong(ARG_BROCHURE_ID)
            val page = extras.getInt(ARG_PAGE)
            // Each of these four strings must be present, because the !! throws
            // NullPointerException when a key is missing or holds null.
            val offerId: String = extras.getString(ARG_OFFER_ID)!!
            val offerName: String = extras.getString(ARG_OFFER_NAME)!!
            val referrer: String = extras.getString(ARG_REFERRER)!!
            val source: String = extras.getString(ARG_SOURCE)!!
            // Channel is optional and stays null when its key is absent.
            val channel = extras.getString(ARG_CHANNEL)
            // getDouble also gives 0.0 for a missing key, so a bundle without "lat" yields a null
            // latitude, the same as one holding 0.0.
            val latitude = if (extras.getDouble(ARG_LATITUDE) == 0.0) null else {
                extras.getDouble(ARG_LATITUDE)
            }
            val longitude = if (extras.getDouble(ARG_LONGITUDE) == 0.0) null else {
                extras.getDouble(ARG_LONGITUDE)
            }

            // Named arguments make the order here independent of the constructor's order.
            return BrochureOfferShared(
                    brochureId = brochureId,
                    offerId = offerId,
                    page = page,
                    offerName = offerName,
                    referrer = referrer,
                    source = source,
                    channel = channel,
                    latitude = latitude,
                    longitude = longitude
            )
        }

        fun getBundleFromBrochureOffer(brochureOfferShared: BrochureOfferShared): Bundle {
            return Bundle().apply {
                putLong(ARG_BROCHURE_ID, brochureOfferShared.brochureId)
                putInt(ARG_PAGE, brochureOfferShared.page)
                putString(ARG_OFFER_ID, brochureOfferShared.offerId)
                putString(ARG_OFFER_NAME, brochureOfferShared.offerName)
                putString(ARG_REFERRER, brochureOfferShared.referrer)
                putString(ARG_SOURCE, brochureOfferShared.source)
                // A null channel is stored as a null entry, which the reader turns back into null.
                putString(ARG_CHANNEL, brochureOfferShared.channel)
                // For example, a null latitude is written as 0.0, and getBrochureOfferFromBundle
                // maps it back to null.
                putDouble(ARG_LATITUDE, brochureOfferShared.latitude ?: 0.0)
                putDouble(ARG_LONGITUDE, brochureOfferShared.longitude ?: 0.0)
            }
        }
    }
}

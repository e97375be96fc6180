package com.taltatia.zenrorix.sio.details.domain.model

import android.os.Bundle
import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

/**
 * <p>
 * Data class for requesting an offer be opened.
 *
 * @property [offerId] the id of the offer to open
 * @property [brochureId] the unique id of the brochure that contains the offer
 * @property [page] the page of the brochure on which the offer is displayed
 * @property [source] the view from which the offer has been opened
 * @property [referrer] the source from which the offer request is referred [DEFAULT Organic]
 * @property [latitude] the selected region's latitude
 * @property [longitude] the selected region's longitude
 */
@PaperParcel
data class OpenOfferRequest(
        val offerId: String,
        val brochureId: Long,
        val page: Int,
        val source: String,
        val referrer: String = "Organic",
        val latitude: Double,
        val longitude: Double
) : PaperParcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenOfferRequest> = PaperParcelOpenOfferRequest.CREATOR

        /**
         * Both bundle conversions share these keys, so renaming one changes what is written and
         * what is read.
         */
        private const val ARG_OFFER_ID = "offerId"
        private const val ARG_BROCHURE_ID = "brochureId"
        private const val ARG_PAGE = "page"
        private const val ARG_SOURCE = "source"
        private const val ARG_REFERRER = "referrer"
        /**
         * Latitude and longitude are stored as "lat" and "lng", not under their property names.
         */
        private const val ARG_LATITUDE = "lat"
        private const val ARG_LONGITUDE = "lng"

        /**
         * To convert the bundle into a [OpenOfferRequest] object and return it
         *
         * @param [extras] the bundle containing the necessary information
         *
         * @return A new [OpenOfferRequest] with all the information from the bundle
         */
        fun getOpenOfferRequestFromBundle(extras: Bundle) = OpenOfferRequest(
                offerId = extras.getString(ARG_OFFER_ID)!!,
                brochureId = extras.getLong(ARG_BROCHURE_ID),
                page = extras.getInt(ARG_PAGE),
                source = extras.getString(ARG_SOURCE)!!,
                referrer = extras.getString(ARG_REFERRER)!!,
                latitude = extras.getDouble(ARG_LATITUDE),
                longitude = extras.getDouble(ARG_LONGITUDE)
        )

        /**
         * To convert an [OpenOfferRequest] into a bundle to pass around screens
         *
         * @param [brochureOfferShared] the original open offer request
         *
         * @return a [Bundle] with all the required information stored in it
         */
        fun getBundleFromOpenOfferRequest(brochureOfferShared: OpenOfferRequest) = Bundle().apply {
            // Every property is written, and the reader reads the same keys back. A bundle missing
            // a number key yields 0, and one missing a string key fails when the object is built.
            putString(ARG_OFFER_ID, brochureOfferShared.offerId)
            putLong(ARG_BROCHURE_ID, brochureOfferShared.brochureId)
            putInt(ARG_PAGE, brochureOfferShared.page)
            putString(ARG_SOURCE, brochureOfferShared.source)
            putString(ARG_REFERRER, brochureOfferShared.referrer)
            putDouble(ARG_LATITUDE, brochureOfferShared.latitude)
            putDouble(ARG_LONGITUDE, brochureOfferShared.longitude)
        }
    }
}

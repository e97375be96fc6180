package com.taltatia.zenrorix.sharing

/**
 * Text a user shares for an offer: a link into the brochure page of the offer, with a web
 * fallback, and the offer's name.
 */
interface SharingCopyProvider {

    fun getOfferSharingCopy(brochureId: Long, page: Int, offerId: String, offerName: String): String
}

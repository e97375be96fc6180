/*
 * In this shopping-list variant of search, choosing an offer hands it back to the calling activity
 * instead of opening it. Brochure id, page, offer id and the "extra_id" and "extra_uuid" arguments
 * go into a RESULT_OK intent before the activity finishes.
 */
package com.taltatia.zenrorix.searchv2

import android.app.Activity
import android.content.Intent
import com.taltatia.zenrorix.searchv2.domain.model.NavigationEvent
import java.util.UUID

class ShoppingListSearchFragment : SearchFragment() {

    override fun openOffer(openOfferEvent: NavigationEvent.OpenOfferEvent) {
        val data = Intent()
        data.putExtra(EXTRA_BROCHURE_ID, openOfferEvent.brochureId)
        data.putExtra(EXTRA_PAGE_NUMBER, openOfferEvent.page)
        data.putExtra(EXTRA_OFFER_ID, openOfferEvent.offerId)
        data.putExtra("extra_id", arguments?.getString("extra_id"))
        // If arguments exist but lack "extra_uuid", a new random UUID is sent.
        data.putExtra("extra_uuid", arguments?.getString("extra_uuid", UUID.randomUUID().toString()))
        activity?.setResult(Activity.RESULT_OK, data)
        activity?.finish()
    }

    internal companion object {
        internal const val EXTRA_BROCHURE_ID = "brochure_id"
        internal const val EXTRA_OFFER_ID = "offer_id"
        internal const val EXTRA_PAGE_NUMBER = "page_number"
    }
}

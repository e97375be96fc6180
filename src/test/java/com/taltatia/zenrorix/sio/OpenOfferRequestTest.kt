package com.taltatia.zenrorix.sio

import android.os.Bundle
import android.os.Parcel
import com.taltatia.zenrorix.sio.details.domain.model.OpenOfferRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The request to open an offer travels to the details screen as a parcelable argument and to the
 * sharing receiver as intent extras; both ways give back the same request.
 */
@RunWith(RobolectricTestRunner::class)
class OpenOfferRequestTest {

    private val request = OpenOfferRequest("o-1", 9L, 2, "brochure_viewer", latitude = 52.5, longitude = 13.4)

    @Test
    fun requestSurvivesBeingPassedAsArgumentAndAsExtras() {
        val parcel = Parcel.obtain()
        request.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(request, OpenOfferRequest.CREATOR.createFromParcel(parcel))
        parcel.recycle()

        val extras = OpenOfferRequest.getBundleFromOpenOfferRequest(request)
        assertEquals(listOf(52.5, 13.4, "Organic"), listOf(extras.getDouble("lat"), extras.getDouble("lng"), extras.getString("referrer")))
        assertEquals(request, OpenOfferRequest.getOpenOfferRequestFromBundle(Bundle(extras)))
    }
}

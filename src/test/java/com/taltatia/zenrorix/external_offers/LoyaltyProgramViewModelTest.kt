/*
 * Checks that a LoyaltyProgramViewModel written to an Android Parcel and read back through its
 * CREATOR equals the original. This is checked for a filled model and for the model
 * createEmptyModel returns, along with that empty model's ids and validity. Equality is the
 * model's own equals, so every field it compares must survive the round trip.
 */
package com.taltatia.zenrorix.external_offers

import android.os.Parcel
import com.taltatia.zenrorix.api.images.ImageWithDimensions
import com.taltatia.zenrorix.api.images.ImagesContainer
import com.taltatia.zenrorix.external_offers.detail.loyalty_programs.LoyaltyProgramViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoyaltyProgramViewModelTest {

    /**
     * Writes with flags 0, then rewinds to position 0 so reading starts at the first written
     * value; without the rewind, createFromParcel would read from past the written data. The
     * parcel is recycled only after the copy is built.
     */
    private fun roundTrip(model: LoyaltyProgramViewModel): LoyaltyProgramViewModel {
        val parcel = Parcel.obtain()
        model.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return LoyaltyProgramViewModel.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun loyaltyProgramSurvivesBeingPassedBetweenScreens() {
        val images = ImagesContainer(listOf(ImageWithDimensions("http://localhost:8080/logo.png", 200, 100)), 2f)
        val program = LoyaltyProgramViewModel(4L, 9L, "http://localhost:8080/card.png", "Club", "10% off", null,
            true, images, 3, "BARCODE")

        assertEquals(program, roundTrip(program))
    }

    @Test
    fun emptyProgramHasNoIdsAndAnEmptyValidity() {
        val empty = LoyaltyProgramViewModel.createEmptyModel()
        // daysUntilExpires is widened to Long so all three values compare as -1L in one list.
        assertEquals(listOf(-1L, -1L, -1L), listOf(empty.id, empty.couponId, empty.daysUntilExpires.toLong()))
        assertEquals("", empty.validity)
        assertEquals(empty, roundTrip(empty))
    }
}

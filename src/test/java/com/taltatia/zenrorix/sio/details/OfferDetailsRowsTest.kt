/*
 * Creates each adapter delegate's view holder inside a FrameLayout that is the content of a
 * started Activity, binds one model with no payloads, and reads the bound views by id. After
 * binding, the main looper is advanced by 50 ms so that short posted work has run before the
 * checks. The price and deal checks cover text and the strike-through paint flag. The buttons
 * check covers the saved label before and after a click on the save button.
 */
package com.taltatia.zenrorix.sio.details

import android.app.Activity
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.shoppinglist.database.model.Clipping
import com.taltatia.zenrorix.sio.details.adapter.OfferDetailsButtonsAdapterDelegate
import com.taltatia.zenrorix.sio.details.adapter.OfferDetailsDealAdapterDelegate
import com.taltatia.zenrorix.sio.details.adapter.OfferDetailsPricesAdapterDelegate
import com.taltatia.zenrorix.sio.details.domain.model.OfferDetailsListItemModel
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate
import com.taltatia.zenrorix.ui.adapter.OnItemClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The offer details rows show what their model says: the price row its new and (struck-through)
 * old price, or only the new one; a deal its price struck through when it is not the one to pay;
 * the save button the saved state, flipping at once when tapped and telling its listener.
 */
@RunWith(RobolectricTestRunner::class)
class OfferDetailsRowsTest {

    /**
     * setup() takes the activity through create, start and resume before views are added.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Set as the content view so that item views added to it are attached to the activity's
     * window.
     */
    private val parent = FrameLayout(activity).also { activity.setContentView(it) }

    /**
     * Does what an adapter would: create the holder, attach its view, bind the model, and then let
     * the looper run.
     */
    private fun row(delegate: AdapterDelegate<OfferDetailsListItemModel>, model: OfferDetailsListItemModel): RecyclerView.ViewHolder {
        val holder = delegate.createViewHolder(parent)
        parent.addView(holder.itemView)
        delegate.bindViewHolder(holder, model, emptyList())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return holder
    }

    /**
     * Throws if the view has no child with that id.
     */
    private fun RecyclerView.ViewHolder.text(id: Int): TextView = itemView.findViewById<TextView>(id)!!

    @Test
    fun pricesAndDealsShowTheirValues() {
        // Both prices are given, so both texts show and the old price is struck through.
        val prices = row(OfferDetailsPricesAdapterDelegate(), OfferDetailsListItemModel.PricesItemModel("1,99 €", "2,49 €"))
        assertEquals("1,99 €", prices.text(R.id.offerDetailsNewPrice).text.toString())
        assertEquals("2,49 €", prices.text(R.id.offerDetailsOldPrice).text.toString())
        assertTrue(prices.text(R.id.offerDetailsOldPrice).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)

        val single = row(OfferDetailsPricesAdapterDelegate(), OfferDetailsListItemModel.PricesItemModel("1,99 €", null))
        // A null old price hides the old price view entirely rather than leaving it empty.
        assertEquals(View.GONE, single.text(R.id.offerDetailsOldPrice).visibility)

        // This deal model must produce a struck-through price together with its description and
        // conditions texts.
        val deal = row(OfferDetailsDealAdapterDelegate(), OfferDetailsListItemModel.DealItemModel(
            "deal-1", "3,00 €", true, "weekly", "LOYALTY", false, "2 for 1", "with card"))
        assertEquals(listOf("3,00 €", "2 for 1", "with card"),
            listOf(R.id.offerDetailsDealPrice, R.id.offerDetailsDealDescription, R.id.offerDetailsDealConditions).map { deal.text(it).text.toString() })
        assertTrue(deal.text(R.id.offerDetailsDealPrice).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
    }

    @Test
    fun theSaveButtonShowsTheSavedStateAndFlipsWhenTapped() {
        val saved = mutableListOf<String>()
        // The first listener receives the save click and records the offer id; the second one does
        // nothing here.
        val delegate = OfferDetailsButtonsAdapterDelegate(
            OnItemClickListener { saved.add(it.offerId) },
            OnItemClickListener { })
        val buttons = row(delegate, OfferDetailsListItemModel.ButtonsItemModel(
            "o-1", false, "Look at this", "Cheese", "http://localhost:8080/o.png", Clipping(offerId = "o-1")))
        val label = buttons.itemView.findViewById<TextView>(R.id.offerDetailsAddToShoppingListText)!!
        // The label reads "save" because the model starts out unsaved.
        assertEquals(activity.getString(R.string.sio_details_save_to_shopping_list), label.text.toString())

        buttons.itemView.findViewById<View>(R.id.offerDetailsAddToShoppingList)!!.performClick()

        assertEquals(listOf("o-1"), saved)
        // The label switches to "saved" right after the click, with no new model bound.
        assertEquals(activity.getString(R.string.sio_details_saved_to_shopping_list), label.text.toString())
    }
}

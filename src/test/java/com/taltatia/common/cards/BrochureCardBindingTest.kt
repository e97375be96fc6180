/*
 * Binds brochure view models onto real card view holders through the app's binders and checks the
 * title, the validity text, the badge visibility and the new and unread markers. The tests also
 * reuse holders, so anything a bind sets for one card must be reset for the next. Read state comes
 * from a BrochureViewStatsSettingsImpl that the test can write to. Dates are made relative to now,
 * so the day count of the validity text is fixed.
 */
package com.taltatia.common.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.squareup.picasso.Picasso
import com.taltatia.common.badges.Badge
import com.taltatia.common.utils.BrochureViewEntry
import com.taltatia.common.utils.BrochureViewStatsSettingsImpl_Factory
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.brochures.BrochureViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * A brochure card bound through the app's card binder (BrochureCardBinderImpl) onto the card
 * layout's view holder (BrochureCardViewHolder), with the app's read-state store.
 */
@RunWith(RobolectricTestRunner::class)
class BrochureCardBindingTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * This read-state store is shared by both binders and by the test, which marks brochures as
     * read in it.
     */
    private val stats = BrochureViewStatsSettingsImpl_Factory.newBrochureViewStatsSettingsImpl(context)
    private val binder = BrochureCardBinderImpl_Factory.newBrochureCardBinderImpl(
        context, Picasso.Builder(context).build(), stats)

    /**
     * Dates are formatted as ISO local date-times relative to now, so date(5) always reads as five
     * days away.
     */
    private fun date(daysFromNow: Long) =
        LocalDateTime.now().plusDays(daysFromNow).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)

    /**
     * Defaults give a retailer card valid for 5 more days with no badges; single arguments are
     * overridden to reach each case.
     */
    private fun card(id: Long = 7, validUntil: String = date(5), badges: List<Badge> = emptyList(),
                     hideValidity: Boolean = false, type: String = "RETAILER") =
        BrochureViewModel(id, 12, 3, "Grocer", type, "http://localhost:1/preview.png", date(-1),
            date(-2), validUntil, "", 52.5, 13.4, 1, badges, hideValidity, false, null, null)

    /**
     * The holder is inflated from the real layout with no parent, so its defaults are what the
     * layout declares.
     */
    private fun holder() = BrochureCardViewHolder(
        LayoutInflater.from(context).inflate(R.layout.storefinder_bottomsheet_brochure, null))

    @Test
    fun brochureCardBindsTitleValidityAndBadges() {
        val holder = holder()

        // Each Badge is given a position name and an image URL, and the URLs point at a closed
        // local port.
        binder.bind(holder, card(badges = listOf(Badge("tag_left", "http://localhost:1/tag.png"),
            Badge("hover_center", "http://localhost:1/center.png"))), false)

        assertEquals("Grocer", holder.titleView.text.toString())
        // validUntil is 5 days ahead, so the plural string is picked for 5 and formatted with 5.
        assertEquals(context.resources.getQuantityString(R.plurals.daysValidUntil, 5, 5),
            holder.validityView.text.toString())
        assertEquals(View.VISIBLE, holder.bageTagLeft.visibility)
        assertEquals(View.VISIBLE, holder.badgeHoverCenter.visibility)
        // No badge has the right-top position, so that view stays hidden.
        assertEquals(View.GONE, holder.badgeHoverRightTop.visibility)
        // published yesterday: new; never opened: unread
        assertEquals(View.VISIBLE, holder.newStatus.visibility)
        assertEquals(View.VISIBLE, holder.readStatus.visibility)
    }

    @Test
    fun reboundHolderDropsOldBadgesAndHiddenOrUnreadableValidityIsBlank() {
        val holder = holder()
        // The first bind shows a right-top badge, which the next bind must clear.
        binder.bind(holder, card(badges = listOf(Badge("hover_right_top", "http://localhost:1/b.png"))), false)

        binder.bind(holder, card(hideValidity = true), false)
        assertEquals(View.GONE, holder.badgeHoverRightTop.visibility)
        // With hideValidity set, the validity text is emptied.
        assertEquals("", holder.validityView.text.toString())

        // "soon" cannot be parsed as a date, so the validity is blank and nothing is thrown.
        binder.bind(holder, card(validUntil = "soon"), false)
        assertEquals("", holder.validityView.text.toString())
    }

    @Test
    fun openedBrochureLosesItsUnreadMarker() {
        // Brochure 8 is recorded as read, so a card with id 8 must hide its unread marker.
        stats.insertReadBrochure(BrochureViewEntry(8, 3))
        val holder = holder()

        binder.bind(holder, card(id = 8), false)

        assertEquals(View.GONE, holder.readStatus.visibility)
    }

    @Test
    fun aHolderThatShowedAMallShowsAnOrdinaryCardAsTheLayoutDoes() {
        // A freshly inflated holder serves as the reference for the layout's own background and
        // text colours.
        val layout = holder()
        // Each pair is an ordinary card with a highlight flag: a retailer while malls are
        // highlighted, and a mall while they are not.
        listOf(card() to true, card(type = "MALL") to false).forEach { (ordinary, highlightMalls) ->
            val holder = holder()
            // The mall is first bound with highlighting on, which changes the holder's background
            // and text colours.
            binder.bind(holder, card(type = "MALL"), true)
            binder.bind(holder, ordinary, highlightMalls)
            // The second bind must clear the background and restore the layout's colours;
            // otherwise a recycled holder would keep the mall look.
            assertNull(holder.itemView.background)
            assertEquals(layout.titleView.currentTextColor, holder.titleView.currentTextColor)
            assertEquals(layout.validityView.currentTextColor, holder.validityView.currentTextColor)
        }
    }

    @Test
    fun aMallShelfHolderReusedForAnotherPublisherIsNotHighlighted() {
        // The multi-preview binder is built directly, with the same read-state store.
        val binder = MultiplePreviewsBrochureCardBinderImpl(context, Picasso.Builder(context).build(), stats)
        // The model delegates to a normal card with `by` and only adds the publisher icon URL.
        fun shelfCard(type: String) = object : MultiplePreviewsBrochureCardBinder.MultiplePreviewsBrochureCardModel,
            BrochureCardBinder.BrochureCardModel by card(type = type) {
            override fun getPublisherIconUrl() = "http://localhost:1/icon.png"
        }
        // The holder is built from a LinearLayout holding one view for each id the binder looks
        // up, instead of inflating a layout.
        fun shelfHolder() = BrochureMultiplePreviewsCardViewHolder(LinearLayout(context).apply {
            listOf(R.id.gridBrochureItemImageLeft, R.id.gridBrochureItemImage, R.id.gridBrochureItemImageRight,
                R.id.gridBrochureItemPublisherIcon, R.id.gridBrochureItemReadStatusImage, R.id.gridBrochureItemNewStatusImage,
                R.id.gridBrochureItemTagLeft, R.id.gridBrochureItemBadgeHoverCenter, R.id.gridBrochureItemBadgeHoverRightTop)
                .forEach { addView(ImageView(context).apply { id = it }) }
            listOf(R.id.gridBrochureItemTitle, R.id.gridBrochureItemValidity).forEach { addView(TextView(context).apply { id = it }) }
        })
        // This untouched holder gives the default background and text colours to compare against.
        val layout = shelfHolder()
        val holder = shelfHolder()

        binder.bind(holder, shelfCard("MALL"), true)
        // A retailer card bound with highlighting on must still drop the mall highlight left by
        // the first bind.
        binder.bind(holder, shelfCard("RETAILER"), true)

        assertNull(holder.itemView.background)
        assertEquals(layout.titleView.currentTextColor, holder.titleView.currentTextColor)
        assertEquals(layout.validityView.currentTextColor, holder.validityView.currentTextColor)
    }
}

/*
 * Tests the location picker's list and its model. A RecyclerView is built with a delegate adapter
 * whose three delegates render group headers, the nearby row and named locations. Row clicks come
 * back through callbacks, with the item and its adapter position. Other tests check the model's
 * ids, how a Places prediction becomes an unresolved Place location, and how a resolved location
 * becomes a UserLocation.
 */
package com.taltatia.zenrorix.location

import android.app.Activity
import android.os.Looper
import android.text.SpannableString
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.ui.adapter.AdapterDelegateManager
import com.taltatia.zenrorix.ui.adapter.DelegateRecyclerViewAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationListTest {

    /**
     * Resolved carries coordinates and an address; Place below carries a place id instead of
     * coordinates.
     */
    private val berlin = LocationSelectionModel.Location.Named.Resolved("Berlin", "Germany", 52.52, 13.40, "Berlin, Germany")
    private val hamburg = LocationSelectionModel.Location.Named.Place("Hamburg", "Germany", "place-7")

    /**
     * Builds a real activity and list so rows are inflated and bound; the defaults make either
     * callback optional.
     */
    private fun showList(vararg models: LocationSelectionModel, onNamed: (LocationSelectionModel.Location.Named, Int) -> Unit = { _, _ -> },
                         onNearby: () -> Unit = {}): RecyclerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = DelegateRecyclerViewAdapter(
            AdapterDelegateManager(
                LocationGroupAdapterDelegate(),
                LocationNearbyAdapterDelegate { onNearby() },
                LocationAdapterDelegate { item, position -> onNamed(item, position) }
            )
        )
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        // Rows exist only after the list is submitted, the RecyclerView is measured and laid out
        // in a 1080 by 1920 area, and the main looper is idled. All of this must happen before any
        // row is looked up.
        adapter.submitList(models.toList())
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        return list
    }

    /**
     * Fails with a null pointer if the position has no bound view holder, for example a row
     * outside the laid-out area.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun locationSuggestionsAreShownAndPicked() {
        val picked = mutableListOf<Pair<LocationSelectionModel.Location.Named, Int>>()
        var nearbyPicked = 0
        val list = showList(
            LocationSelectionModel.LocationGroup("Recent"), LocationSelectionModel.Location.Nearby, berlin, hamburg,
            onNamed = { item, position -> picked.add(item to position) }, onNearby = { nearbyPicked++ }
        )

        assertEquals("Recent", list.row(0).findViewById<TextView>(R.id.label)!!.text.toString())
        assertEquals("Berlin", list.row(2).findViewById<TextView>(R.id.locationItemName)!!.text.toString())
        assertEquals("Germany", list.row(2).findViewById<TextView>(R.id.locationItemSubText)!!.text.toString())

        // Row 3 is hamburg and row 1 is Nearby. The named click reaches onNamed with its position,
        // while the Nearby click only increments nearbyPicked, so picked holds one pair.
        list.row(3).performClick()
        list.row(1).performClick()
        assertEquals(listOf(hamburg to 3), picked)
        assertEquals(1, nearbyPicked)
    }

    @Test
    fun modelIdsFollowLabelsAndNames() {
        // Ids come from a different field per type: a fixed string for Nearby, the label for a
        // group, the name for a named location.
        assertEquals("nearby", LocationSelectionModel.Location.Nearby.id)
        assertEquals("Recent", LocationSelectionModel.LocationGroup("Recent").id)
        assertEquals("Hamburg", hamburg.id)
        // Every location row spans the whole width of a grid.
        assertEquals(0, berlin.columnSpan)
    }

    @Test
    fun placePredictionBecomesAnUnresolvedLocationWithoutStyling() {
        val prediction = AutocompletePrediction.builder("place-9")
            .setPrimaryText("Köln")
            .setSecondaryText("Nordrhein-Westfalen, Deutschland")
            .setFullText("Köln, Nordrhein-Westfalen, Deutschland")
            .build()

        // The prediction's primary and secondary text become the name and sub-text, and its place
        // id becomes the Place's id.
        val location = LocationSelectionModelKt.toLocation(prediction)

        assertEquals(LocationSelectionModel.Location.Named.Place("Köln", "Nordrhein-Westfalen, Deutschland", "place-9"), location)
        // Prediction texts can carry styling spans; the name must arrive as plain text.
        assertTrue(location.name !is SpannableString)
    }

    @Test
    fun resolvedLocationKeepsItsAddressAsUserLocation() {
        // Coordinates are compared with zero tolerance, so they must pass through unchanged, along
        // with the address.
        val userLocation = LocationSelectionModelKt.toUserLocation(berlin)
        assertEquals(52.52, userLocation.latitude, 0.0)
        assertEquals(13.40, userLocation.longitude, 0.0)
        assertEquals("Berlin, Germany", userLocation.address)
    }
}

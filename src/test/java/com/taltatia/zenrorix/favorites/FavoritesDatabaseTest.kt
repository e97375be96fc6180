/*
 * Exercises FavoritesDatabaseImpl, built with the same brochure view stats it reads read marks
 * from. Helpers build favourite and brochure rows, and add() inserts a favourite before attaching
 * brochures under the id the insert returned. Each test blocks on the Rx results. The tests check
 * lookup by type and value, deletion, case-insensitive search matching, the publisher-id fallback,
 * list order and read marks, and the rows the two favourite mappers build.
 */
package com.taltatia.zenrorix.favorites

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.taltatia.common.utils.BrochureViewEntry
import com.taltatia.common.utils.BrochureViewStatsSettingsImpl_Factory
import com.taltatia.zenrorix.favorites.data.FavoriteBrochureDatabaseModel
import com.taltatia.zenrorix.favorites.data.FavoriteDatabaseModel
import com.taltatia.zenrorix.favorites.data.FavoriteType
import com.taltatia.zenrorix.favorites.data.FavoritesDatabaseImpl_Factory
import com.taltatia.zenrorix.favorites.mapper.FavoriteModelToFavoriteViewModelMapper
import com.taltatia.zenrorix.repository.favorites.FavoriteDatabaseModelToFavoriteModelMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Favourites kept in the app's favourites database (FavoritesDatabaseImpl over its Room database) and
 * the favourites list rows built from them.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesDatabaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Shared with the favourites database, so a read mark inserted here shows up as isRead on
     * listed brochures.
     */
    private val stats = BrochureViewStatsSettingsImpl_Factory.newBrochureViewStatsSettingsImpl(context)
    private val favorites = FavoritesDatabaseImpl_Factory.newFavoritesDatabaseImpl(context, stats)

    /**
     * Only subject, type, value and publisherId vary; zip "10115", locality "Berlin" and an empty
     * deactivation link are fixed. The type is stored by its enum name.
     */
    private fun favorite(subject: String, type: FavoriteType, value: String, publisherId: Long = 0) =
        FavoriteDatabaseModel(subject = subject, type = type.name, value = value, zip = "10115",
            locality = "Berlin", deactivationLink = "", publisherId = publisherId)

    /** As the app adds one: the favourite first, then its brochures under its new id. */
    private fun add(favorite: FavoriteDatabaseModel, vararg brochureIds: Long,
                    publisher: (Long) -> String = { "Grocer" }): FavoriteDatabaseModel {
        // The returned model carries the id assigned on insert. The brochures need it as their
        // favoriteId, so the favourite must be inserted before its brochures are written.
        val added = favorites.insert(favorite).blockingGet()
        favorites.updateFavoriteBrochure(brochureIds.map { brochure(added.id, it, publisher(it)) }).blockingAwait()
        return added
    }

    /**
     * Every brochure row gets the same fixed values apart from the favourite id, the brochure id
     * and the publisher name.
     */
    private fun brochure(favoriteId: Long, id: Long, publisher: String) = FavoriteBrochureDatabaseModel(0, favoriteId,
        id, 1, 3, 3, "Grocer", publisher, "http://localhost:1/p.png", "2026-12-14T00:00:00", "2026-12-30T00:00:00",
        "2026-12-14T00:00:00", false, false, "BROCHURE")

    @Test
    fun addedFavouriteIsFoundWithItsBrochuresAndRemovedAgain() {
        // RETAILER favourite with value "3", holding brochures 41 and 42 from publisher "Grocer".
        val added = add(favorite("Grocer", FavoriteType.RETAILER, "3"), 41, 42)

        assertTrue(favorites.isInFavorite(FavoriteType.RETAILER, "3").blockingGet())
        assertTrue(favorites.isBrochureInFavorite(42).blockingGet())
        val stored = favorites.getFavorite(FavoriteType.RETAILER, "3").blockingGet()
        assertEquals(added.id, stored.id)
        // Brochures come back in the order they were written.
        assertEquals(listOf(41L, 42L), stored.brochures.map { it.brochureId })
        assertTrue(stored.brochures.all { it.favoriteId == added.id })

        // Deleting the favourite also drops its brochures: brochure 42 is no longer found
        // afterwards.
        favorites.deleteFavorite(FavoriteType.RETAILER, "3").blockingAwait()

        assertFalse(favorites.isInFavorite(FavoriteType.RETAILER, "3").blockingGet())
        assertFalse(favorites.isBrochureInFavorite(42).blockingGet())
    }

    @Test
    fun aFavouriteInsertedWithItsBrochuresKeepsThemUnderItsNewId() {
        // The brochure is set on the model before insert with favoriteId 0. It must come back
        // under the id the insert assigned, not 0.
        val added = favorites.insert(favorite("Grocer", FavoriteType.RETAILER, "3")
            .apply { brochures = listOf(brochure(0, 41, "Grocer")) }).blockingGet()

        assertEquals(listOf(added.id), favorites.getFavorite(added.id).blockingGet().brochures.map { it.favoriteId })
    }

    @Test
    fun searchFavouritesMatchIgnoringCaseAndOthersFallBackToThePublisherId() {
        favorites.insert(favorite("Coffee", FavoriteType.SEARCH, "Coffee")).blockingGet()
        favorites.insert(favorite("Grocer", FavoriteType.RETAILER, "grocer-de", publisherId = 77)).blockingGet()

        // SEARCH values match ignoring case, so "coffee" finds "Coffee".
        assertTrue(favorites.isInFavorite(FavoriteType.SEARCH, "coffee").blockingGet())
        // The RETAILER value "grocer-de" is not "77", yet the lookup finds the favourite through
        // publisherId 77. MALL with the same number finds nothing, so the type must still match.
        assertTrue(favorites.isInFavorite(FavoriteType.RETAILER, "77").blockingGet())
        assertFalse(favorites.isInFavorite(FavoriteType.MALL, "77").blockingGet())
        assertEquals("Grocer", favorites.getFavorite(FavoriteType.RETAILER, "77").blockingGet().subject)
    }

    @Test
    fun favouriteRowsShowTheRetailersOwnBrochuresFirstAndAtMostOneRow() {
        // Three brochures: 61 from publisher "Brand", 62 and 63 from "Grocer".
        add(favorite("Grocer", FavoriteType.RETAILER, "3"), 61, 62, 63) { if (it == 61L) "Brand" else "Grocer" }
        // Maps the stored favourite to a domain model, then to list rows with 2 as the first
        // mapper argument. Row 0 is the group header and the rest are brochure rows.
        fun rows(hideManufacturers: Boolean) = FavoriteModelToFavoriteViewModelMapper(2, hideManufacturers)
            .map(FavoriteDatabaseModelToFavoriteModelMapper().map(favorites.getFavorite(FavoriteType.RETAILER, "3").blockingGet()))

        val all = rows(hideManufacturers = false)
        // Three brochures against the 2 passed to the mapper, so the header reports overflow.
        assertTrue(all[0].groupHeader!!.hasOverflow)
        // Only two brochure rows are shown, and they are the retailer's own, 62 and 63; brochure
        // 61 from "Brand" is pushed past the cut.
        assertEquals(listOf(62L, 63L), all.drop(1).map { it.favorite!!.brochureId })

        // Hiding manufacturers drops 61, leaving two brochures against a limit of 2, so there is
        // no overflow.
        val ownOnly = rows(hideManufacturers = true)
        assertFalse("only the retailer's two brochures are left", ownOnly[0].groupHeader!!.hasOverflow)
        assertEquals(listOf("Grocer", "Grocer"), ownOnly.drop(1).map { it.favorite!!.getPublisherName() })
    }

    @Test
    fun listPutsFavouritesWithBrochuresFirstThenByNameAndMarksReadBrochures() {
        // Brochure 51 is marked read before anything is listed.
        stats.insertReadBrochure(BrochureViewEntry(51, 3))
        favorites.insert(favorite("beta", FavoriteType.SEARCH, "beta")).blockingGet()
        favorites.insert(favorite("Alpha", FavoriteType.SEARCH, "Alpha")).blockingGet()
        add(favorite("zeta", FavoriteType.RETAILER, "9"), 51, 52)

        // blockingFirst takes the first emission of the list stream.
        val list = favorites.getOrderedFavoriteList().blockingFirst()

        // zeta comes first because it has brochures, despite its name; the two search favourites
        // without brochures follow, Alpha before beta.
        assertEquals(listOf("zeta", "Alpha", "beta"), list.map { it.subject })
        // 51 was marked read and 52 was not, in stored order.
        assertEquals(listOf(true, false), list[0].brochures.map { it.isRead })
    }
}

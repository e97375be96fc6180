/*
 * Checks AgofManagerImpl against IOLSession's static fields. trackPage starts the session and logs
 * a "ViewAppeared <page> null" line. optOut stops the session and silences page views, and the
 * flavor's hasAgof flag gates everything. All managers share one SharedPreferencesStorage, so a
 * stored opt-out also applies to a manager built later.
 */
package com.taltatia.zenrorix.tracking.platforms.agof

import com.taltatia.common.FlavorFeatureResolver
import com.taltatia.common.settings.SharedPreferencesStorage
import de.infonline.lib.IOLSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * AGOF page views reach INFOnline's session (the stand-in records them), and the stored opt-out
 * stops them.
 */
@RunWith(RobolectricTestRunner::class)
class AgofManagerImplTest {

    private val context = RuntimeEnvironment.getApplication()
    private val settings = SharedPreferencesStorage(context)

    private fun flavor(agof: Boolean) = object : FlavorFeatureResolver {
        override fun getFlavor() = "zenrorix"
        override fun hasAdjust() = false
        override fun hasAgof() = agof
    }

    @Before
    fun reset() {
        // IOLSession keeps its log and running flag in static fields, so both are reset before
        // each test.
        IOLSession.loggedEvents.clear()
        IOLSession.sessionRunning = false
    }

    @Test
    fun pageViewIsLoggedAsViewAppeared() {
        // With hasAgof true, the session's offer identifier becomes the flavor name "zenrorix".
        val agof = AgofManagerImpl(context, settings, flavor(true), IOLSessionWrapperImpl(context))

        agof.trackPage(AgofManager.OFFER_INDEX)

        assertTrue(IOLSession.sessionRunning)
        assertEquals("zenrorix", IOLSession.offerIdentifier)
        // AgofManager.OFFER_INDEX appears in the log as "OfferInd".
        assertEquals(listOf("ViewAppeared OfferInd null"), IOLSession.loggedEvents)
    }

    @Test
    fun optOutEndsTheSessionAndStopsPageViewsUntilOptIn() {
        val agof = AgofManagerImpl(context, settings, flavor(true), IOLSessionWrapperImpl(context))

        agof.optOut()
        agof.trackPage(AgofManager.STORE_INDEX)
        assertFalse(IOLSession.sessionRunning)
        assertTrue(IOLSession.loggedEvents.isEmpty())
        // The choice is stored, so a new manager stays silent too.
        AgofManagerImpl(context, settings, flavor(true), IOLSessionWrapperImpl(context)).trackPage("x")
        assertTrue(IOLSession.loggedEvents.isEmpty())

        // Opting back in on the first manager restarts the session. The page view after it is the
        // only logged line, because the ones sent while opted out were dropped.
        agof.optIn()
        agof.trackPage(AgofManager.STORE_INDEX)
        assertTrue(IOLSession.sessionRunning)
        assertEquals(listOf("ViewAppeared StoreInd null"), IOLSession.loggedEvents)
    }

    @Test
    fun flavorWithoutAgofTracksNothing() {
        val agof = AgofManagerImpl(context, settings, flavor(false), IOLSessionWrapperImpl(context))
        // With hasAgof false, trackPage neither starts a session nor logs anything.
        agof.trackPage(AgofManager.OFFER_INDEX)
        assertFalse(IOLSession.sessionRunning)
        assertTrue(IOLSession.loggedEvents.isEmpty())
    }
}

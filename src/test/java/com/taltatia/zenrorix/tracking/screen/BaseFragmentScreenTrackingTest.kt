/*
 * OfferListFragment overrides inject to hand BaseFragment a given ScreenTrackingManager. The test
 * adds and then removes the fragment in a real FragmentActivity, while the tracker logs each
 * register and unregister call by screen name.
 */
package com.taltatia.zenrorix.tracking.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.taltatia.zenrorix.architecture.BaseFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A screen fragment that is given its tracker instead of being injected. */
class OfferListFragment(private val tracker: ScreenTrackingManager) : BaseFragment(), TrackableScreen {
    /**
     * Assigns the field that BaseFragment uses when it registers and unregisters the fragment.
     */
    override fun inject() {
        screenTrackingManager = tracker
    }

    /**
     * A bare View is enough, because the test needs a created view, not a layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(requireContext())

    override fun getScreenName() = "offer_list"
}

/**
 * BaseFragment registers with the screen tracking manager while its view stands.
 */
@RunWith(RobolectricTestRunner::class)
class BaseFragmentScreenTrackingTest {

    private val calls = mutableListOf<String>()

    private val tracker = object : ScreenTrackingManager {
        override fun pushScreen(screenData: TrackableScreenData) {}
        override fun popScreen(): TrackableScreenData? = null
        override fun getCurrentScreenName() = ""
        override fun getPreviousScreenName() = ""
        override fun currentScreenId(screenName: String) = ""
        // The cast assumes that only TrackableScreen fragments are passed in; any other fragment
        // would throw ClassCastException.
        override fun registerFragment(fragment: Fragment) {
            calls += "register ${(fragment as TrackableScreen).screenName}"
        }

        override fun unregisterFragment(fragment: Fragment) {
            calls += "unregister ${(fragment as TrackableScreen).screenName}"
        }
    }

    @Test
    fun fragmentIsRegisteredFromViewCreationUntilItsViewIsDestroyed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = OfferListFragment(tracker)

        // commitNow runs the transaction before returning, so the view is already created and
        // registered when the assertion runs.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertEquals(listOf("register offer_list"), calls)

        // Removing the fragment destroys its view, which unregisters it, and register is not
        // called again.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertEquals(listOf("register offer_list", "unregister offer_list"), calls)
    }
}

/*
 * Checks BaseMvvmFragment's injection and screen tracking under Robolectric, with InjectingApp
 * acting as the Android injector. Every injected fragment gets the app's RecordingScreenTracker
 * and a factory that returns one shared OffersViewModel. A fragment that implements
 * TrackableScreen is pushed while it is shown and popped when removed, and it becomes current
 * again after each return from the back stack. A fragment that isn't a TrackableScreen leaves the
 * tracker's log empty. Assertions read the tracker's log of "push"/"pop" strings and its current
 * screen name.
 */
package com.taltatia.zenrorix.architecture

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.taltatia.zenrorix.mvvm.TaltatiaViewModelFactory
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager
import com.taltatia.zenrorix.tracking.screen.TrackableScreen
import com.taltatia.zenrorix.tracking.screen.TrackableScreenData
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import javax.inject.Provider

class OffersViewModel : ViewModel()

/**
 * Records screen tracking as a stack of screens plus a log of "push <name>"/"pop <name>" entries;
 * current name and id come from the top of the stack, and fragment registration is ignored.
 */
class RecordingScreenTracker : ScreenTrackingManager {
    val log = mutableListOf<String>()
    private val stack = ArrayDeque<TrackableScreenData>()
    override fun pushScreen(screenData: TrackableScreenData) {
        stack.addLast(screenData)
        log.add("push ${screenData.screenName}")
    }

    /**
     * Popping an empty stack returns null and logs "pop null".
     */
    override fun popScreen(): TrackableScreenData? = stack.removeLastOrNull().also { log.add("pop ${it?.screenName}") }
    override fun getCurrentScreenName(): String? = stack.lastOrNull()?.screenName
    override fun getPreviousScreenName(): String? = null
    /**
     * The name argument is ignored; the id of the top screen is returned whatever name is asked
     * for.
     */
    override fun currentScreenId(screenName: String?): String? = stack.lastOrNull()?.screenId
    override fun registerFragment(fragment: Fragment) {}
    override fun unregisterFragment(fragment: Fragment) {}
}

/** The test's graph: every MVVM fragment gets the shared tracker and a factory for OffersViewModel. */
class InjectingApp : Application(), HasAndroidInjector {
    val tracker = RecordingScreenTracker()
    val viewModel = OffersViewModel()
    /**
     * Every injected instance is cast to BaseMvvmFragment, so injecting any other type throws
     * ClassCastException.
     */
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
        (instance as BaseMvvmFragment<*>).apply {
            screenTrackingManager = tracker
            // The provider returns the app's single view model, which is why the first test can
            // assertSame on it.
            viewModelFactory = TaltatiaViewModelFactory(mapOf(OffersViewModel::class.java to Provider<ViewModel> { this@InjectingApp.viewModel }))
        }
    }
}

class OffersFragment : BaseMvvmFragment<OffersViewModel>(), TrackableScreen {
    override fun getViewModelType() = OffersViewModel::class.java
    override fun getScreenName() = "offers"
}

class DealsFragment : BaseMvvmFragment<OffersViewModel>(), TrackableScreen {
    override fun getViewModelType() = OffersViewModel::class.java
    override fun getScreenName() = "deals"
}

/**
 * Not a TrackableScreen, so it exercises the untracked path.
 */
class PlainFragment : BaseMvvmFragment<OffersViewModel>() {
    override fun getViewModelType() = OffersViewModel::class.java
}

@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class MvvmFragmentScreenTrackingTest {

    /**
     * setup() takes the activity through create, start and resume, and commitNow adds the fragment
     * synchronously, so it is already resumed and tracked on return.
     */
    private fun show(fragment: Fragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    @Test
    fun trackableScreenIsPushedWhileItLives() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<InjectingApp>()
        val fragment = OffersFragment()
        val activity = show(fragment)

        assertSame(app.viewModel, fragment.viewModel)
        assertEquals("offers", app.tracker.currentScreenName)

        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertEquals(listOf("push offers", "pop offers"), app.tracker.log)
    }

    @Test
    fun aScreenLeftOnTheBackStackIsCurrentAgainAfterEachReturn() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<InjectingApp>()
        val manager = show(OffersFragment()).supportFragmentManager

        // Running the round trip twice checks that the screen is pushed again on each return, not
        // only the first.
        repeat(2) {
            // commit is asynchronous, so executePendingTransactions runs it before the assertion.
            manager.beginTransaction().replace(android.R.id.content, DealsFragment()).addToBackStack(null).commit()
            manager.executePendingTransactions()
            assertEquals("deals", app.tracker.currentScreenName)
            // Popping reverses the replace, so OffersFragment is shown again and pushed back onto
            // the tracker.
            manager.popBackStackImmediate()
            assertEquals("offers", app.tracker.currentScreenName)
        }
    }

    @Test
    fun otherFragmentsLeaveScreenTrackingAlone() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<InjectingApp>()
        val fragment = PlainFragment()
        val activity = show(fragment)
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()

        assertEquals(emptyList<String>(), app.tracker.log)
    }
}

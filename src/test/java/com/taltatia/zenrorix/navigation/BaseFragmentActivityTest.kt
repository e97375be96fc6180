/*
 * Drives BaseFragmentActivity and BaseMVPActivity through Robolectric lifecycles inside
 * BaseGraphApp, whose androidInjector fills each activity's fields with the generated
 * MembersInjector and factory methods. Most collaborators are recorder proxies that append method
 * names to a shared log and return default values, and ScreenStack stands in for screen tracking
 * by logging pushes and pops. Tests assert on the order of the log's entries: tracking events,
 * token calls, orientation reports, stack changes and presenter calls. mvpPresenter and
 * injectScreen on the app are set before an activity is built.
 */
package com.taltatia.zenrorix.navigation

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.taltatia.common.settings.SettingsStorage
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider
import com.taltatia.zenrorix.architecture.BaseMVPActivity
import com.taltatia.zenrorix.architecture.BaseMVPActivity_MembersInjector
import com.taltatia.zenrorix.architecture.BasePresenter
import com.taltatia.zenrorix.architecture.BaseView
import com.taltatia.zenrorix.navigation.base.BasePresenter_Factory
import com.taltatia.zenrorix.surveys.SurveyManager
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager
import com.taltatia.zenrorix.tracking.screen.TrackableScreen
import com.taltatia.zenrorix.tracking.screen.TrackableScreenData
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** An interface whose calls are logged by name (with [detail] where given); every call returns the type's default. */
internal inline fun <reified T> recorder(log: MutableList<String>, crossinline detail: (String, Array<Any?>) -> String? = { _, _ -> null }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        if (method.declaringClass == Any::class.java) {
            // Methods of Any are answered without logging: equals is identity, hashCode is fixed
            // at 0 and toString returns "recorder".
            return@newProxyInstance if (method.name == "equals") proxy === args?.get(0) else if (method.name == "hashCode") 0 else "recorder"
        }
        // detail gets the method name and its arguments (an empty array when there are none); a
        // null answer falls back to the bare name, so notifyEvent(ActivityCreated) is logged as
        // "event ActivityCreated".
        log.add(detail(method.name, args ?: emptyArray()) ?: method.name)
        // A proxy must not return null for a primitive return type, so each listed primitive gets
        // its zero; reference and void returns get null.
        when (method.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Long.TYPE -> 0L
            java.lang.Double.TYPE -> 0.0
            java.lang.Float.TYPE -> 0f
            else -> null
        }
    } as T

private class ScreenStack(private val log: MutableList<String>) : ScreenTrackingManager {
    private val stack = ArrayDeque<TrackableScreenData>()
    override fun pushScreen(screenData: TrackableScreenData) {
        stack.addLast(screenData)
        log.add("push ${screenData.screenName} ${screenData.screenId}")
    }

    /**
     * Popping an empty stack returns null and logs "pop null".
     */
    override fun popScreen(): TrackableScreenData? = stack.removeLastOrNull().also { log.add("pop ${it?.screenName}") }
    override fun getCurrentScreenName(): String? = stack.lastOrNull()?.screenName
    override fun getPreviousScreenName(): String? = null
    /**
     * The argument is ignored; the id of the top entry is returned whatever name is asked for.
     */
    override fun currentScreenId(screenName: String?): String? = stack.lastOrNull()?.screenId
    override fun registerFragment(fragment: Fragment) {}
    override fun unregisterFragment(fragment: Fragment) {}
}

/** The test's graph: what the app graph gives every BaseFragmentActivity, through the generated injectors. */
class BaseGraphApp : Application(), HasAndroidInjector {
    /**
     * Collaborators handed this list write into it, while those given a fresh mutableListOf() have
     * their calls discarded.
     */
    val log = mutableListOf<String>()
    /**
     * Left null, a ShelfLikeActivity gets no presenter injected, which the last test relies on.
     */
    var mvpPresenter: ShelfLikePresenter? = null
    /** The members of the screen under test that the base class does not have. */
    var injectScreen: (BaseFragmentActivity) -> Unit = {}

    /**
     * Every instance is cast to BaseFragmentActivity, so injecting any other type throws
     * ClassCastException.
     */
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
        val activity = instance as BaseFragmentActivity
        // The same event recorder goes to the presenter and to the activity, so events from both
        // land in the log as "event <ClassName>".
        val events = recorder<TrackingEventNotifier>(log) { _, args -> "event ${args[0]!!::class.simpleName}" }
        val settings = recorder<SettingsStorage>(mutableListOf())
        // Only the app, the event recorder and the shared settings matter here; the other
        // arguments are silent recorders and one null.
        BaseFragmentActivity_MembersInjector.injectBasePresenter(activity, BasePresenter_Factory.newBasePresenter(
            this, recorder(mutableListOf()), recorder(mutableListOf()), null, events, recorder(mutableListOf()),
            recorder(mutableListOf()), recorder(mutableListOf()), settings, recorder(mutableListOf()),
            recorder(mutableListOf()), recorder(mutableListOf())))
        BaseFragmentActivity_MembersInjector.injectSettingsStorage(activity, settings)
        // checkAndLogOrientationChange is logged as "orientation <second arg> -> <third arg>";
        // other calls on this recorder log their bare names.
        BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(activity, recorder(log) { name, args ->
            if (name == "checkAndLogOrientationChange") "orientation ${args[1]} -> ${args[2]}" else null
        })
        BaseFragmentActivity_MembersInjector.injectFavoriteRepository(activity, recorder(mutableListOf()))
        BaseFragmentActivity_MembersInjector.injectTokenProvider(activity, recorder(log))
        BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(activity, events)
        BaseFragmentActivity_MembersInjector.injectAgofManager(activity, recorder(mutableListOf()))
        // An anonymous subclass with the seasonal shelf switched off, independent of settings.
        BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(activity, object : ZenrorixApptimizeProvider(settings) {
            override fun isSeasonalShelfEnabled() = false
        })
        // A new ScreenStack for each injected activity, so stacks are not shared between activity
        // instances.
        BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(activity, ScreenStack(log))
        BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(activity, recorder(mutableListOf()))
        // The MVP members are injected only for ShelfLikeActivity.
        if (activity is ShelfLikeActivity) {
            BaseMVPActivity_MembersInjector.injectSurveyManager(activity, recorder(mutableListOf()))
            mvpPresenter?.let { BaseMVPActivity_MembersInjector.injectPresenter(activity, it) }
        }
        // The per-test hook runs last, after all base members are set.
        injectScreen(activity)
    }
}

class TrackedActivity : BaseFragmentActivity(), TrackableScreen {
    override fun getScreenName() = "shelf"
}

class UntrackedActivity : BaseFragmentActivity()

/**
 * Each presenter call logs "presenter <step>", so its order against the activity lifecycle can be
 * asserted.
 */
class ShelfLikePresenter(private val log: MutableList<String>) : BasePresenter<ShelfLikeActivity>, BasePresenter.WithStartStop {
    override fun setView(view: ShelfLikeActivity) { log.add("presenter view") }
    override fun init() { log.add("presenter init") }
    override fun destroy() { log.add("presenter destroy") }
    override fun start() { log.add("presenter start") }
    override fun stop() { log.add("presenter stop") }
}

class ShelfLikeActivity : BaseMVPActivity<ShelfLikePresenter>(), BaseView<ShelfLikePresenter>

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseGraphApp::class)
class BaseFragmentActivityTest {

    private val app get() = androidx.test.core.app.ApplicationProvider.getApplicationContext<BaseGraphApp>()

    @Test
    fun aTrackableScreenIsOnTheTrackingStackFromCreateToDestroyAndThePresenterFollowsTheLifecycle() {
        val controller = Robolectric.buildActivity(TrackedActivity::class.java).setup()
        controller.pause().stop().destroy()

        // Orientation entries are dropped because their values depend on the device configuration.
        val log = app.log.filter { !it.startsWith("orientation") }
        // The trailing screen id is cut off, since this test does not pin its value.
        assertEquals("push shelf", log[0].substringBeforeLast(' '))
        assertEquals(listOf("event ActivityCreated", "updateGcmRegistration", "event ActivityResumed",
            "event ActivityPaused", "event ActivityDestroyed", "pop shelf"), log.drop(1))
    }

    @Test
    fun aRecreatedScreenKeepsItsScreenIdAndReportsTheOrientationItHadBefore() {
        // The state saved by this instance is handed to a second instance below, as after a
        // recreation.
        val controller = Robolectric.buildActivity(TrackedActivity::class.java).setup()
        val state = Bundle()
        controller.saveInstanceState(state)
        val orientation = controller.get().resources.configuration.orientation
        Robolectric.buildActivity(TrackedActivity::class.java).setup(state)

        val pushes = app.log.filter { it.startsWith("push") }
        assertEquals(2, pushes.size)
        // Both pushes carry the same name and id, so the id comes back from the saved state.
        assertEquals(pushes[0], pushes[1])
        // The first instance reports -1 as its previous orientation; the recreated one reports the
        // orientation the first had.
        assertEquals(listOf("orientation -1 -> $orientation", "orientation $orientation -> $orientation"),
            app.log.filter { it.startsWith("orientation") })
    }

    @Test
    fun otherActivitiesLeaveTheTrackingStackAlone() {
        Robolectric.buildActivity(UntrackedActivity::class.java).setup().pause().stop().destroy()

        // An untracked screen never pushes or pops, but its lifecycle events still reach the
        // notifier.
        assertEquals(emptyList<String>(), app.log.filter { it.startsWith("push") || it.startsWith("pop") })
        assertNotNull(app.log.find { it == "event ActivityDestroyed" })
    }

    @Test
    fun anMvpActivityBindsStartsAndStopsItsPresenterAroundTheBaseLifecycle() {
        // Set before building, because the injector reads it when the activity is injected.
        app.mvpPresenter = ShelfLikePresenter(app.log)
        Robolectric.buildActivity(ShelfLikeActivity::class.java).setup().pause().stop().destroy()

        // The order shows the view is bound and the presenter started before init, and stopped
        // before destroy.
        assertEquals(listOf("presenter view", "presenter start", "presenter init", "presenter stop", "presenter destroy"),
            app.log.filter { it.startsWith("presenter") })
    }

    @Test
    fun anMvpActivityWithoutItsPresenterFailsInOnCreate() {
        // Without a presenter, create() alone must fail with this exact message.
        app.mvpPresenter = null
        val failure = assertThrows(IllegalStateException::class.java) {
            Robolectric.buildActivity(ShelfLikeActivity::class.java).create()
        }
        assertEquals("Presenter was not injected", failure.message)
    }
}

/*
 * Keeps a history of screen transitions for tracking, stored as pairs of (previous, current)
 * screen, so the last pair gives both the current and the previous screen name. Screens come in
 * through pushScreen, which is called directly, by registerFragment for fragments that implement
 * TrackableScreen, and by the two navigation subscriptions started at construction. A push of the
 * screen that is already current is ignored. unregisterFragment drops the first pair whose current
 * screen is that fragment's screen, while popScreen drops the last pair. A separate set remembers
 * screen data by name so that currentScreenId can return one id per name.
 */
package com.taltatia.zenrorix.tracking.screen

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.navigation.home.BottomNavigationEventBus
import com.taltatia.zenrorix.navigation.home.BottomNavigationSection
import com.taltatia.zenrorix.navigation.home.HomeSectionEventBus
import io.reactivex.Observable

class ScreenTrackingManagerImpl(
    bottomNavigationEventBus: BottomNavigationEventBus,
    val homeSectionEventBus: HomeSectionEventBus
) : ScreenTrackingManager {
    /**
     * Screens seen so far, looked up by name in currentScreenId; entries are only ever added here.
     */
    private var currentScreenSet: MutableSet<TrackableScreenData> = mutableSetOf()
    /**
     * Each entry is (screen current before the push, screen pushed); first is null when the
     * history was empty at push time.
     */
    private val screenPair: MutableList<Pair<TrackableScreenData?, TrackableScreenData>> = mutableListOf()
    /**
     * Holds the exact data instance created for each registered fragment so unregisterFragment can
     * match it by equality.
     */
    private val fragmentScreens: MutableMap<Fragment, TrackableScreenData> = mutableMapOf()

    /**
     * Both subscriptions start here, so navigation visits push screens from construction on.
     */
    init {
        bottomNavigationEventBus.getBottomSectionNavigationObservable()
                .subscribeToBottomNavigation()
        homeSectionEventBus.getHomeSectionNavigationObservable()
                .subscribeToTopNavigation()
    }

    override fun getPreviousScreenName(): String {
        Hipster.i("previousScreenName getter: ${screenPair.lastOrNull()?.first?.screenName}")
        // Gives an empty string when there is no history or the last push had no earlier screen.
        return screenPair.lastOrNull()?.first?.screenName ?: ""
    }

    override fun getCurrentScreenName(): String {
        Hipster.i("currentScreenName getter")
        val currentScreenData = currentScreen()
        Hipster.i("currentScreen getter: ${currentScreenData?.screenName}")
        return currentScreenData?.screenName ?: ""
    }

    private fun currentScreen(): TrackableScreenData? {
        Hipster.i("currentScreen getter")
        Hipster.i("currentScreen getter: ${screenPair.lastOrNull()?.second}")
        return screenPair.lastOrNull()?.second
    }

    override fun pushScreen(screen: TrackableScreenData) {
        Hipster.d("pushScreenName")
        val currentScreenData = currentScreen()
        // Data class equality compares screenId too, so a new instance with the same name still
        // counts as a different screen.
        if (currentScreenData == screen) {
            Hipster.i("return")
            return
        }
        currentScreenSet.add(screen)
        Hipster.i("before: previousScreenName: $previousScreenName")
        Hipster.i("before: currentScreenName: $currentScreenName")
        // Pushing A then B gives [(null, A), (A, B)], so the current screen is B and the previous
        // one is A.
        screenPair.add(Pair(currentScreenData, screen))
        Hipster.i("after: _previousScreenName: $previousScreenName")
        Hipster.i("after: _currentScreenName: $currentScreenName")
    }

    override fun popScreen(): TrackableScreenData? {
        // The current screen is the last entry's, so that entry is the one taken off. With no
        // entries, null is returned.
        return screenPair.removeLastOrNull()?.second
    }

    override fun registerFragment(fragment: Fragment) {
        // Fragments that are not TrackableScreen are skipped; each registration builds new data
        // with a fresh random screenId.
        val screen = (fragment as? TrackableScreen)?.let { TrackableScreenData(it.screenName) } ?: return
        fragmentScreens[fragment] = screen
        pushScreen(screen)
    }

    override fun unregisterFragment(fragment: Fragment) {
        val screen = fragmentScreens.remove(fragment) ?: return
        // Only the first matching pair is removed; if it was the last one, the preceding pair's
        // screen becomes current again.
        screenPair.firstOrNull { it.second == screen }
                ?.let {
                    screenPair.remove(it)
                }
    }

    override fun currentScreenId(screenName: String): String {
        // Reuses the id of the first stored screen with this name, otherwise stores new data, so
        // repeated calls for one name return the same id.
        val currentScreenData = currentScreenSet.firstOrNull { it.screenName == screenName }
                ?: TrackableScreenData(screenName).also { currentScreenSet.add(it) }
        return currentScreenData.screenId
    }

    @SuppressLint("CheckResult")
    private fun Observable<BottomNavigationEventBus.Event>.subscribeToBottomNavigation() {
        filter { it.type == BottomNavigationEventBus.Type.VISIT }
                .map { it.section }
                .subscribe({
                    pushScreen(when (it) {
                        // The shelf section pushes whichever home section was visited last rather
                        // than a screen of its own.
                        BottomNavigationSection.SHELF -> homeSectionEventBus.getLastSectionVisited().screen
                        else -> it.screen
                    })
                }, {
                    // An error ends the stream, so visits after it are no longer pushed from this
                    // bus.
                    Hipster.e(it).send()
                })
    }

    @SuppressLint("CheckResult")
    private fun Observable<HomeSectionEventBus.Event>.subscribeToTopNavigation() {
        filter { it.type == HomeSectionEventBus.Type.VISIT }
                .map { it.section.screen }
                .subscribe({
                    pushScreen(it)
                }, {
                    Hipster.e(it).send()
                })
    }
}

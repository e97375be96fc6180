/*
 * Runs the home screen: a toolbar with a Compose search bar and sector tabs sits above one
 * fragment holder, and a bottom navigation bar switches that holder between the shelf, shopping
 * list, favorites and more-menu fragments. onCreate picks the first fragment from launch extras,
 * or finds it again by tag after a restore. It then starts coroutines that feed view-model and
 * settings flows into the title, the badge and the options menu. Tab changes go through the bottom
 * navigation listener, which swaps fragments in setContentFragment, updates the injected event bus
 * and recomputes title, menu items and elevation from currentNavigationFragment. onPostResume and
 * onNewIntent handle launch params, search intents and one-off extra actions that arrive later.
 */
package com.taltatia.zenrorix.navigation.homev2

import abtest.AbTestFlag
import abtest.AbTestManager
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.SearchManager
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import appinfo.AppVersionInfo
import app.brochure2.NextBrochureManager
import com.taltatia.feature.location.LocationActivity
import com.taltatia.zenrorix.R
import com.taltatia.navigation.BaseNavigationActivity
import com.taltatia.navigation.DependencyResolver
import com.taltatia.navigation.NavigationOptions2
import com.taltatia.navigation.ParsedUrl
import com.taltatia.util.ButtonTestUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textview.MaterialTextView
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.IconGravity
import databinding.HomeBinding
import deeplink.DeeplinkHelper
import designsystem.AppTheme
import designsystem.ComposeScaffold
import destinations.HomeLaunchParams
import destinations.HomeParams
import destinations.InformationCenterDestination
import destinations.SearchDestination
import destinations.SearchSuggestionsDestination
import experiments.CategoriesAbTestSolution
import experiments.SectorTabsSolution
import favorites.FavoritesFragment
import app.common.fragment.BaseNavFragment
import app.common.fragment.NavigationFragment
import homenavigation.BottomNavigationEventBus
import homenavigation.BottomNavigationTab
import homenavigation.BottomSectionExtras
import homenavigation.CheckItemUseCase
import homenavigation.HomeSection
import homenavigation.ShoppingListEvent
import informationcenter.InformationCenterSharedViewModel
import installation.InstallationIdProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import location.LocationTooltipFragment
import logging.ErrorReporter
import moremenu.MenuFragmentFactory
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import snackbar.SearchBar
import shelf.ShelfFragment
import shoppinglist.ShoppingListFragment
import tour.TourTutorialBottomSheetDialogFragment
import tournavigation.TourBottomNavigationEventBus
import trackingevents.TrackingEvent
import trackingmodel.Element
import trackingmodel.FeatureName
import viewutils.ContextHelper
import viewutils.DelayedRunner
import viewutils.TooltipBuilder
import webdialog.WebDialogFactory

@Keep
class HomeActivity : BaseNavigationActivity() {

    /**
     * Assigned at the start of onCreate, so homeViews, resultLauncher's callback and every view
     * helper below must not run before it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: HomeBinding

    /**
     * The fragment shown in shelf_fragment_holder, which is what title, options menu, back
     * handling and the information center all key off. It stays null when the launch went straight
     * to favorites until the listener adds that fragment, or when a restored tag matches no
     * fragment.
     */
    private var currentNavigationFragment: Fragment? = null

    private val bottomNavigationEventBus: BottomNavigationEventBus by inject()
    private val homeSectionsProvider: CheckItemUseCase by inject()
    private val homeSectionEventBus: ShoppingListEvent by inject()
    private val installationIdProvider: InstallationIdProvider by inject()
    private val nextBrochureManager: NextBrochureManager by inject()
    private val applicationInfo: AppVersionInfo by inject()
    private val tourBottomNavigationEventBus: TourBottomNavigationEventBus by inject()

    private val viewModel: HomeViewModel by viewModel()
    private val informationCenterSharedViewModel: InformationCenterSharedViewModel by viewModel()

    private var jobHomeEvent: Job? = null

    /**
     * Lazy, so binding is first read on first access, which must come after onCreate has inflated
     * it.
     */
    val homeViews: HomeViews by lazy {
        HomeViews(binding.tabLayout, binding.appBar)
    }

    private var searchMenuItem: MenuItem? = null
    private var informationCenterItem: MenuItem? = null
    private var addShoppingListMenuItem: MenuItem? = null
    private var editNicknameListMenuItem: MenuItem? = null

    /**
     * Resolved while the activity is constructed from the first entry of sections(), which throws
     * NoSuchElementException if that list is empty; afterwards only the home-section event
     * collector overwrites it.
     */
    private var currentTabName: HomeSection = homeSectionsProvider.sections().first()
    /**
     * One-shot switch: set to false just before a programmatic selectedItemId change so that
     * selection is not sent as a footer click, and trackNextNavigationSelectionClick sets it back
     * to true after every selection.
     */
    private var trackNextNavigationSelectionAsClick = true

    private var shoppingListMenuVisible: Boolean = false

    /**
     * Mirrors isFavoriteMenuVisible(); updateMenuVisibility reads it to show the information
     * center item only while FavoritesFragment is current.
     */
    private var favoriteMenuVisible: Boolean = false

    private val abTestManager: AbTestManager by inject()

    private val categoriesAbTestSolution: CategoriesAbTestSolution by inject()
    /**
     * Resolved once, on first use in updateSharedViews, and then fixed for this activity instance;
     * it decides whether the app bar gets elevation on the shelf tab.
     */
    private val sectorTabsSolution: SectorTabsSolution by lazy {
        abTestManager.getSolution(AbTestFlag.SectorTabs, categoriesAbTestSolution)
    }

    /**
     * Latest value from viewModel.userAddress(); while null, showShelfHeader falls back to the
     * plain shelf_header title instead of the bold location line.
     */
    private var userAddressForShelfTitle: CharSequence? = null

    /**
     * Both overloads also push the title to the support action bar, because the toolbar set as
     * action bar in onCreate shows the action bar title, not only the window title.
     */
    override fun setTitle(title: CharSequence) {
        super.setTitle(title)
        supportActionBar?.title = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        supportActionBar?.setTitle(titleId)
    }

    /**
     * ACCESS_BACKGROUND_LOCATION exists only from API 29, hence the InlinedApi suppression. From
     * API 30 the answer is the system's rationale check, on API 29 it is always true and below it
     * always false; the version is read through applicationInfo instead of Build.VERSION.
     */
    @SuppressLint("InlinedApi")
    internal fun canShowBackgroundPermissionDialog(activity: Activity): Boolean {
        return if (applicationInfo.sdkVersion() >= Build.VERSION_CODES.R) {
            ActivityCompat.shouldShowRequestPermissionRationale(
                activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        } else if (applicationInfo.sdkVersion() == Build.VERSION_CODES.Q) {
            true
        } else {
            false
        }
    }

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. Only launchLocation(true) uses it, and on RESULT_OK it selects
     * the shelf item, which runs the bottom navigation listener.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                binding.bottomNavigation.selectedItemId = R.id.action_shelf
            }
        }

    /**
     * Order matters: the listener from initBottomNavigation must be attached before any
     * selectedItemId assignment below, and the first fragment must be assigned before
     * showShelfHeader and updateSharedViews read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = HomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        initBottomNavigation(savedInstanceState)

        // Back on the shelf tab first tries to scroll the shelf to the top and finishes only when
        // shelfScrollUp reports that nothing happened, so from a scrolled list it takes two
        // presses to leave. On any other tab, back returns to the shelf instead of finishing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.bottomNavigation.selectedItemId == R.id.action_shelf) {
                    if (shelfScrollUp()) {
                        return
                    }
                    finish()
                } else {
                    binding.bottomNavigation.selectedItemId = R.id.action_shelf
                }
            }
        })

        // Only a fresh start reads the launch extras; after a restore the fragment manager has
        // already re-created the fragments, so they are looked up by tag instead of added again.
        if (savedInstanceState == null) {
            val requestedBottomSectionName = intent.getStringExtra(
                EXTRA_REQUEST_BOTTOM_SECTION
            )
            // A missing extra gives null here, which matches no tab below and leaves the default
            // shelf path.
            val requestedBottomSection =
                requestedBottomSectionName?.let { BottomSectionExtras.tabFor(it) }

            val requestedHomeSection = homeSectionsProvider.sectionFor(
                intent.getStringExtra(EXTRA_REQUESTED_HOME_SECTION)
            )

            // The favorites path adds no shelf fragment: the assignment runs the listener, which
            // creates FavoritesFragment through setContentFragment, and the shelf is only created
            // later if the user selects it.
            if (requestedBottomSection == BottomNavigationTab.FAVORITES) {
                trackNextNavigationSelectionAsClick = false
                binding.bottomNavigation.selectedItemId = R.id.action_favorites
            } else {
                // indexOf returns -1 when the requested section is not in the list; takeUnless
                // turns that into null and the elvis gives 0. With sections [A, B, C], a request
                // for C opens index 2 and an unknown request opens index 0.
                val indexOfRequestedSection = homeSectionsProvider
                    .sections()
                    .indexOf(requestedHomeSection)
                    .takeUnless { it < 0 } ?: 0

                currentNavigationFragment = ShelfFragment.newInstance(indexOfRequestedSection)

                // The tag is the canonical class name, the same tag setContentFragment and
                // onSaveInstanceState use, so later lookups find this very instance rather than
                // adding a second shelf.
                supportFragmentManager.beginTransaction()
                    .add(
                        R.id.shelf_fragment_holder,
                        currentNavigationFragment!!,
                        ShelfFragment::class.java.canonicalName
                    ).commit()

                // Called after currentNavigationFragment is set, because showShelfHeader only acts
                // while the current fragment is the shelf or null.
                showShelfHeader()
                // For the shopping list and more tabs the shelf is still added first; selecting
                // the other item then hides it through setContentFragment, so the shelf keeps its
                // state underneath.
                if (requestedBottomSection == BottomNavigationTab.SHOPPING_PLANNER) {
                    trackNextNavigationSelectionAsClick = false
                    binding.bottomNavigation.selectedItemId = R.id.action_shopping_list
                } else if (requestedBottomSection == BottomNavigationTab.MENU) {
                    trackNextNavigationSelectionAsClick = false
                    binding.bottomNavigation.selectedItemId = R.id.action_more
                }
            }

            // Evaluated whichever tab was chosen, so the suggestions screen opens on top of the
            // selected tab.
            if (intent.getBooleanExtra(EXTRA_NAVIGATE_TO_SEARCH_SUGGESTIONS, false)) {
                navController
                    .navigate(
                        SearchSuggestionsDestination(),
                        SearchSuggestionsDestination::class.java,
                        NavigationOptions2.defaultOptions()
                    )
            }
        } else {
            // The saved string is the fragment's canonical class name, which is also its tag, so
            // this finds the instance the fragment manager restored.
            currentNavigationFragment = supportFragmentManager
                .findFragmentByTag(savedInstanceState.getString(STATE_NAVIGATION_FRAGMENT_TAG))
            // Passing null makes setCurrentToolbar fall back to currentNavigationFragment and do
            // nothing when that is null too.
            setCurrentToolbar(null)
        }

        // Tab strip and search field are visible only while the bus's current tab is SHELF; on a
        // fresh start initBottomNavigation has already selected SHELF there.
        updateSharedViews()
        homeSectionEventBus.handleIntent(intent)

        // Each collector runs in lifecycleScope, so it lives until the activity is destroyed and
        // keeps receiving while stopped.
        lifecycleScope.launch {
            viewModel.tourEvents().collect { tour ->
                setupLocationOnShelfTooltipToggle()
                showFAT(
                    fallbackToImage = tour.fallbackToImage,
                    shouldShowWelcomeScreen = tour.shouldShowWelcomeScreen
                )
            }
        }
        lifecycleScope.launch {
            // A count of zero hides the shopping-list badge; any other count shows it with that
            // number.
            viewModel.badgeState().collect { state ->
                if (state.numberOfItemsOnShoppingList == 0) {
                    hideBadgeCounter()
                } else {
                    showBadgeCounter(state.numberOfItemsOnShoppingList)
                }
            }
        }
        lifecycleScope.launch {
            // Store first, then redraw: showShelfHeader reads the field and only changes the
            // header while the shelf, or no fragment, is current.
            viewModel.userAddress().collect { address ->
                userAddressForShelfTitle = address
                showShelfHeader()
            }
        }
        lifecycleScope.launch {
            // Each visibility flag triggers a full recomputation of all menu items, not just the
            // one it belongs to.
            informationCenterSharedViewModel.isShoppingListMenuVisible().collect {
                shoppingListMenuVisible = it
                updateMenuVisibility()
            }
        }
        lifecycleScope.launch {
            informationCenterSharedViewModel.isFavoriteMenuVisible().collect {
                favoriteMenuVisible = it
                updateMenuVisibility()
            }
        }
        lifecycleScope.launch {
            // Colors emitted before the menu exists are skipped because the item is still null;
            // onCreateOptionsMenu reads the current color itself when it builds the menu.
            getAppSettings().nicknameSettings().nicknameColorUpdates().collect { color ->
                editNicknameListMenuItem?.actionView
                    ?.findViewById<TextView>(R.id.nicknameInitial)
                    ?.background
                    ?.setTint(color.toInt())
            }
        }
        lifecycleScope.launch {
            // A nickname change rebuilds the menu, which recomputes the initial letter and whether
            // the edit item is visible.
            getAppSettings().nicknameSettings().nicknameUpdates().collect {
                invalidateOptionsMenu()
            }
        }

        // The search bar is display-only here: empty text and an empty onSearchSubmit, with the
        // whole bar made clickable without a ripple (indication = null) to track the tap and open
        // the suggestions screen.
        binding.searchField.setContent {
            ComposeScaffold {
                val interactionSource = remember { MutableInteractionSource() }
                SearchBar(
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        trackingEventNotifier.submitEvent(
                            TrackingEvent(
                                featureName = FeatureName.HeaderNavigation,
                                elementOrigin = Element.search()
                            )
                        )
                        navController.navigate(
                            SearchSuggestionsDestination(),
                            SearchSuggestionsDestination::class.java,
                            NavigationOptions2.defaultOptions()
                        )
                    },
                    "",
                    stringResource(id = R.string.action_search_hint),
                    false,
                    customIconResourceLeft = R.drawable.ic_search_bar,
                    arrowUpTint = ColorFilter.tint(color = AppTheme.colors.interactiveTertiary()),
                    onSearchSubmit = {}
                )
            }
        }

        // Runs after all collectors are started, so events the view model emits in response reach
        // them.
        viewModel.onViewCreated()

        // getHomeParams returns null when params are missing or fail to load, and then no deeplink
        // is handled.
        getHomeParams()?.also { homeParams ->
            if (homeParams.shouldHandleDeeplink()) {
                DeeplinkHelper.handle(this)
            }
        }

        setupLocationOnShelf()
    }

    /**
     * Recomputed after every real tab switch and once in onCreate. Elevation by tab: SHELF with
     * SectorTabsWithTextAndIcons gives none, SHELF with the other two solutions gives some,
     * FAVORITES and a null tab give some, SHOPPING_PLANNER and MENU give none. The when is
     * exhaustive, so a new tab or solution value must be added here before this compiles.
     */
    private fun updateSharedViews() {
        val showSlidingPanelAndToolbar =
            bottomNavigationEventBus.currentTab() == BottomNavigationTab.SHELF
        binding.tabLayout.visibility =
            if (showSlidingPanelAndToolbar) View.VISIBLE else View.GONE
        binding.searchField.visibility =
            if (showSlidingPanelAndToolbar) View.VISIBLE else View.GONE

        val showElevation =
            when (bottomNavigationEventBus.currentTab()) {
                BottomNavigationTab.SHOPPING_PLANNER -> false
                BottomNavigationTab.FAVORITES -> true
                BottomNavigationTab.SHELF -> when (sectorTabsSolution) {
                    SectorTabsSolution.Original,
                    SectorTabsSolution.SectorTabsWithText,
                    -> true
                    SectorTabsSolution.SectorTabsWithTextAndIcons -> false
                }

                BottomNavigationTab.MENU -> false
                null -> true
            }
        showElevation(showElevation)
    }

    /**
     * Tapping the shelf title opens location settings directly, without the shelf redirect on
     * return.
     */
    private fun setupLocationOnShelf() {
        ContextHelper.setSafeClickListener(textView = binding.shelfTitle) {
            goToLocationSettings()
        }
    }

    private fun goToLocationSettings() {
        trackingEventNotifier.submitEvent(
            TrackingEvent(
                featureName = FeatureName.HeaderNavigation,
                elementOrigin = Element.locationHeader()
            )
        )
        launchLocation(false)
    }

    /**
     * SHELF is pushed to the bus only on a fresh start; after a restore the bus is left as it is.
     */
    private fun initBottomNavigation(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            bottomNavigationEventBus.select(BottomNavigationTab.SHELF)
        }
        // Null tint lets the menu icons draw in their own colors instead of the default
        // selected/unselected tint.
        binding.bottomNavigation.itemIconTintList = null
        binding.bottomNavigation.menu.findItem(R.id.action_shopping_list)?.title =
            getString(R.string.multiple_shopping_lists_screen_title)
        // The click is tracked before the reselect check, so tapping the current item is tracked
        // too.
        binding.bottomNavigation.setOnItemSelectedListener {
            trackNextNavigationSelectionClick(it)
            // Reselecting the current item never switches fragments: on shelf or favorites it
            // scrolls to the top, and returning false leaves the selection as it was.
            if (it.itemId == binding.bottomNavigation.selectedItemId) {
                if (it.itemId == R.id.action_shelf) {
                    shelfScrollUp()
                } else if (it.itemId == R.id.action_favorites) {
                    favoritesScrollUp()
                }
                return@setOnItemSelectedListener false
            }
            // For each tab, scroll flags are set before the fragment swap, and the bus select
            // comes before updateSharedViews, which reads the current tab from it.
            when (it.itemId) {
                R.id.action_shelf -> {
                    restoreScrollFlags()
                    setContentFragment(ShelfFragment::class.java)
                    bottomNavigationEventBus.select(BottomNavigationTab.SHELF)
                }

                R.id.action_more -> {
                    restoreScrollFlags()
                    setContentFragment(MenuFragmentFactory.menuFragmentClass())
                    bottomNavigationEventBus.select(BottomNavigationTab.MENU)
                }

                // The shopping list pins the toolbar and search field (flags 0) and permanently
                // hides the new-feature indicator on first visit.
                R.id.action_shopping_list -> {
                    resetScrollFlags()
                    setContentFragment(ShoppingListFragment::class.java)
                    bottomNavigationEventBus.select(BottomNavigationTab.SHOPPING_PLANNER)
                    hideNewFeatureIndicator()
                }

                R.id.action_favorites -> {
                    restoreScrollFlags()
                    setContentFragment(FavoritesFragment::class.java)
                    bottomNavigationEventBus.select(BottomNavigationTab.FAVORITES)
                }

                else -> return@setOnItemSelectedListener false
            }
            // Runs only for an actual switch; unknown ids have already returned false above.
            homeSectionEventBus.reset()
            updateSharedViews()
            true
        }
        showOrHideNewFeatureIndicator()
    }

    /**
     * Unknown item ids are tracked as "more". The flag is reset whether or not an event was sent.
     */
    private fun trackNextNavigationSelectionClick(menuItem: MenuItem) {
        if (trackNextNavigationSelectionAsClick) {
            val element = when (menuItem.itemId) {
                R.id.action_favorites -> Element("favorites")
                R.id.action_shelf -> Element("shelf")
                R.id.action_shopping_list -> Element.shoppingList()
                else -> Element("more")
            }
            trackingEventNotifier.submitEvent(
                TrackingEvent(
                    featureName = FeatureName.FooterNavigation,
                    elementOrigin = element
                )
            )
        }
        trackNextNavigationSelectionAsClick = true
    }

    /**
     * Toolbar scrolls away, comes back on any downward scroll and snaps fully in or out; the
     * search field scrolls and comes back the same way but does not snap. Both casts require the
     * views to sit directly in an AppBarLayout.
     */
    private fun restoreScrollFlags() {
        (binding.toolbarContainer.layoutParams as AppBarLayout.LayoutParams).setScrollFlags(
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        )
        (binding.searchField.layoutParams as AppBarLayout.LayoutParams).setScrollFlags(
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        )
    }

    /**
     * Flags 0 keep both views fixed while content scrolls.
     */
    private fun resetScrollFlags() {
        (binding.toolbarContainer.layoutParams as AppBarLayout.LayoutParams).setScrollFlags(0)
        (binding.searchField.layoutParams as AppBarLayout.LayoutParams).setScrollFlags(0)
    }

    /**
     * Null when the current fragment is not favorites; otherwise the fragment's own scrollUp
     * result.
     */
    private fun favoritesScrollUp(): Boolean? {
        return (currentNavigationFragment as? FavoritesFragment)?.scrollUp()
    }

    /**
     * Searches all fragments in the manager rather than using currentNavigationFragment, so it
     * finds the shelf even when it is hidden or was restored; the result is true only if a shelf
     * exists and its scrollUp returns true.
     */
    private fun shelfScrollUp(): Boolean {
        return supportFragmentManager.fragments.filterIsInstance<ShelfFragment>().firstOrNull()
            ?.scrollUp() == true
    }

    /**
     * Depth-first over the whole fragment tree. Each added NavigationFragment comes before its own
     * descendants, and children of non-matching fragments are still searched.
     */
    private fun findAllBaseFragments(fragmentManager: FragmentManager): List<NavigationFragment> {
        return fragmentManager.fragments.flatMap { fragment ->
            val childFragments = findAllBaseFragments(fragment.childFragmentManager)
            if (fragment.isAdded && fragment is NavigationFragment) {
                listOf(fragment) + childFragments
            } else {
                childFragments
            }
        }
    }

    /**
     * Fragments are kept and only hidden, so switching back reuses the instance found by its
     * canonical-name tag with its state intact. A class seen for the first time is created through
     * the fragment factory and added under that tag. Every other BaseNavFragment is told it is not
     * visible.
     */
    private fun setContentFragment(contentFragment: Class<*>) {
        val fragmentTag = contentFragment.canonicalName
        supportFragmentManager.beginTransaction().apply {
            if (currentNavigationFragment != null) {
                hide(currentNavigationFragment!!)
            }
            val fragment = supportFragmentManager
                .findFragmentByTag(fragmentTag)?.also { show(it) }
                ?: supportFragmentManager
                    .fragmentFactory
                    .instantiate(contentFragment.classLoader!!, contentFragment.name)
                    .also { add(R.id.shelf_fragment_holder, it, fragmentTag) }

            (fragment as? BaseNavFragment)?.setVisible(true)

            supportFragmentManager.fragments
                .filter { it.tag != fragment.tag }
                .filterIsInstance<BaseNavFragment>()
                .forEach { it.setVisible(false) }

            // Set inside the transaction block, so it changes at once even though the commit
            // itself runs later.
            currentNavigationFragment = fragment
        }.commitAllowingStateLoss()
        setCurrentToolbar(currentNavigationFragment)
        updateMenuVisibility()
    }

    /**
     * The shelf title is hidden first and only showShelfHeader turns it back on, so every
     * non-shelf fragment ends up without it. A fragment with no known title resource (0) keeps
     * whatever title was set before.
     */
    private fun setCurrentToolbar(fragment: Fragment?) {
        val currentFragment = fragment ?: currentNavigationFragment ?: return
        binding.shelfTitle.visibility = View.GONE
        invalidateOptionsMenu()
        when (currentFragment) {
            is ShelfFragment -> {
                showShelfHeader()
            }

            else -> {
                @StringRes
                val titleRes = when {
                    currentFragment is FavoritesFragment -> R.string.favorites_header
                    currentFragment is ShoppingListFragment ->
                        R.string.multiple_shopping_lists_screen_title

                    MenuFragmentFactory.isMenuFragment(currentFragment) ->
                        R.string.shelf_bottom_nav_extras

                    else -> 0
                }

                // Guards against calling setTitle with 0, which is not a valid resource id.
                if (titleRes > 0) {
                    setTitle(titleRes)
                }
            }
        }
    }

    private fun showElevation(visible: Boolean) {
        binding.appBar.elevation = if (visible) {
            // Uses the design app bar elevation dimension, read as pixels.
            resources.getDimension(R.dimen.design_appbar_elevation)
        } else {
            0f
        }
    }

    /**
     * Persisted in settings, so once the shopping list tab is opened the indicator stays hidden on
     * later launches.
     */
    private fun hideNewFeatureIndicator() {
        binding.newFeatureIndicator.visibility = View.GONE
        getAppSettings().newFeatureSettings().setShoppingListIndicatorHidden(true)
    }

    private fun showNewFeatureIndicator() {
        // Positioned in a global layout callback because view bounds are still empty before
        // layout. The listener stays registered until both bottom navigation items can be found,
        // then removes itself so it runs once.
        binding.newFeatureIndicator.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val shelf = findViewById<View?>(R.id.action_shelf) ?: return
                val more = findViewById<View?>(R.id.action_more) ?: return
                binding.newFeatureIndicator.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val shelfRect = Rect()
                shelf.getGlobalVisibleRect(shelfRect)
                // x is the shelf item's global left edge plus 0.6625 of the more item's right
                // edge; with left 0 and right 1000 that gives 662.
                binding.newFeatureIndicator.x =
                    (shelfRect.left + (more.right * 0.6625).toInt()).toFloat()
            }
        })
        binding.newFeatureIndicator.visibility = View.VISIBLE
    }

    private fun showOrHideNewFeatureIndicator() {
        if (getAppSettings().newFeatureSettings().isShoppingListIndicatorHidden()) {
            hideNewFeatureIndicator()
        } else {
            showNewFeatureIndicator()
        }
    }

    /**
     * The takeIf lets the block run only when the current fragment is the shelf or none has been
     * set yet. With an address, the location template is formatted and the text before its %s
     * placeholder is made bold: a template "Offers near %s" with "Main St" bolds the first 12
     * characters, "Offers near ". The action bar title is then cleared so only shelfTitle shows
     * text.
     */
    internal fun showShelfHeader() {
        (currentNavigationFragment is ShelfFragment).takeIf { it || (currentNavigationFragment == null) }
            ?.let {
                binding.shelfTitle.visibility = View.VISIBLE
                val localAddress = userAddressForShelfTitle
                if (localAddress == null) {
                    setTitle(R.string.shelf_header)
                } else {
                    val shelfTitle = getString(R.string.shelf_location_title)
                    val builder = SpannableStringBuilder()

                    val formatString =
                        String.format(shelfTitle, localAddress)
                    builder.append(formatString)
                    builder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        shelfTitle.substringBefore("%s").length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    val spannedTitle = SpannedString(builder)
                    setTitle("")
                    binding.shelfTitle.text = spannedTitle
                }
            }
    }

    /**
     * With true, the result comes back through resultLauncher and a RESULT_OK switches to the
     * shelf; with false the result is ignored.
     */
    fun launchLocation(shouldRedirectToShelf: Boolean) {
        if (shouldRedirectToShelf) {
            resultLauncher.launch(Intent(this, LocationActivity::class.java))
        } else {
            startActivity(Intent(this, LocationActivity::class.java))
        }
    }

    /**
     * The items are cached so flows and updateMenuVisibility can change them later. The initial
     * shown is the uppercased first character of the nickname, or "?" when the nickname is null or
     * empty.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.home_menu, menu)
        searchMenuItem = menu.findItem(R.id.menu_search)
        informationCenterItem = menu.findItem(R.id.menu_information_center)
        addShoppingListMenuItem = menu.findItem(R.id.menu_add_shopping_list)
        editNicknameListMenuItem = menu.findItem(R.id.menu_edit_nickname)
        val nickNameTextView =
            editNicknameListMenuItem?.actionView?.findViewById<TextView>(R.id.nicknameInitial)
        nickNameTextView?.background?.apply {
            setTint(getAppSettings().nicknameSettings().nicknameColor().toInt())
        }
        nickNameTextView?.text = getAppSettings()
            .nicknameSettings()
            .nickname()
            .let { it?.firstOrNull()?.toString()?.uppercase() ?: "?" }
        updateMenuVisibility()
        // Items with a custom action view do not reach onOptionsItemSelected on their own, so
        // their clicks are forwarded by hand.
        informationCenterItem?.actionView?.setOnClickListener {
            informationCenterItem?.let { item -> onOptionsItemSelected(item) }
        }
        editNicknameListMenuItem?.actionView?.setOnClickListener {
            editNicknameListMenuItem?.let { item -> onOptionsItemSelected(item) }
        }
        return true
    }

    /**
     * Shopping list shows add, plus edit only when a nickname is set; favorites shows search and
     * the information center as favoriteMenuVisible says; the shelf always shows the information
     * center with end padding; every other fragment, or none, hides it.
     */
    private fun updateMenuVisibility() {
        val fragment = currentNavigationFragment
        addShoppingListMenuItem?.isVisible = fragment is ShoppingListFragment
        editNicknameListMenuItem?.isVisible = fragment is ShoppingListFragment &&
            getAppSettings().nicknameSettings().nickname() != null
        searchMenuItem?.isVisible = fragment is FavoritesFragment
        when (fragment) {
            is FavoritesFragment -> {
                setEndPaddingForInformationCenter(false)
                informationCenterItem?.isVisible = favoriteMenuVisible
            }

            is ShelfFragment -> {
                setEndPaddingForInformationCenter(true)
                informationCenterItem?.isVisible = true
            }

            else -> {
                setEndPaddingForInformationCenter(false)
                informationCenterItem?.isVisible = false
            }
        }
    }

    /**
     * Only the end padding changes; the dimension is converted to whole pixels by toInt.
     */
    private fun setEndPaddingForInformationCenter(hasPadding: Boolean) {
        val endPadding = if (hasPadding) resources.getDimension(R.dimen.margin_75) else 0f
        informationCenterItem?.actionView?.setPadding(0, 0, endPadding.toInt(), 0)
    }

    /**
     * HomeLaunchParams are cleared first so onPostResume does not deliver them again, then every
     * added NavigationFragment in the tree gets the destination, nested ones included.
     */
    override fun onNewDestination(parsedURL: ParsedUrl, launchParams: DependencyResolver?) {
        if (launchParams is HomeLaunchParams) {
            navigationNodeController.clearLaunchParams()
        }
        findAllBaseFragments(supportFragmentManager).forEach {
            it.onNewDestination(parsedURL, launchParams)
        }
    }

    /**
     * Only HomeLaunchParams are routed to this activity.
     */
    override fun shouldHandleNewDestination(
        launchParams: DependencyResolver
    ) = launchParams is HomeLaunchParams

    /**
     * Pairs with subscribeToHomeBusEvent in onResume, so the section events are collected only
     * while resumed and each resume starts a new job.
     */
    override fun onPause() {
        super.onPause()
        jobHomeEvent?.cancel()
    }

    /**
     * distinctUntilChanged drops repeats of the same section, and the empty catch ends collection
     * quietly on an upstream error, without reporting it.
     */
    private fun subscribeToHomeBusEvent() {
        jobHomeEvent = lifecycleScope.launch {
            homeSectionEventBus.sectionEvents()
                .flowOn(b50.h1_2.b())
                .distinctUntilChanged()
                .catch { }
                .collect { section ->
                    currentTabName = section
                }
        }
    }

    /**
     * Tab changes from launch params happen here, after fragments have resumed. Favorites and
     * ShoppingList select their items and anything else, null included, selects the shelf; the
     * params are cleared only when a tab was given.
     */
    override fun onPostResume() {
        super.onPostResume()

        getHomeParams()?.let { homeParams ->
            when (homeParams.tab()) {
                HomeParams.HomeParamsTab.Favorites ->
                    binding.bottomNavigation.selectedItemId = R.id.action_favorites
                HomeParams.HomeParamsTab.ShoppingList ->
                    binding.bottomNavigation.selectedItemId = R.id.action_shopping_list
                else -> {
                    binding.bottomNavigation.selectedItemId = R.id.action_shelf
                }
            }

            if (homeParams.tab() != null) {
                navigationNodeController.clearLaunchParams()
            }
        }

        // HomeLaunchParams are cleared before the delayed call, so a second resume within the 100
        // ms finds nothing and the destination is delivered once, with an empty ParsedUrl.
        navigationNodeController.findLaunchParams(HomeLaunchParams::class.java)?.also { homeLaunchParams ->
            navigationNodeController.clearLaunchParams()
            DelayedRunner.runDelayed(100L) {
                onNewDestination(
                    parsedURL = ParsedUrl(true, null, "", emptyList(), emptyMap()),
                    launchParams = homeLaunchParams
                )
            }
        }

        // The extra is removed once handled, so later resumes of the same intent do not show the
        // dialog again.
        if (intent != null
            && intent.hasExtra("de.zenrorix.android.EXTRA_OTHER_ACTION")
        ) {
            val otherAction: String? =
                intent.getStringExtra("de.zenrorix.android.EXTRA_OTHER_ACTION")
            if (otherAction != null) {
                when (otherAction) {
                    "webdialog" -> {
                        // get params
                        val params = intent.getBundleExtra(
                            "extraBundleForIntent"
                        )!!
                        // The bundle and both strings are unwrapped with !!, so a "webdialog"
                        // action without them throws NullPointerException.
                        val url = params.getString("deeplinkWebviewUrl")!!
                        val title = params.getString("deeplinkWebviewTitle")!!
                        showWebViewDialog(url, title)
                    }
                    "useriddialogue" -> {
                        // The installation id is shown in a selectable text view, padded with the
                        // default margins, so it can be copied.
                        val view = MaterialTextView(this).apply {
                            setPadding(
                                this@HomeActivity
                                    .resources
                                    .getDimension(R.dimen.X_defaultHorizontalMargin)
                                    .toInt(),
                                this@HomeActivity
                                    .resources
                                    .getDimension(R.dimen.X_defaultVerticalMargin)
                                    .toInt(),
                                this@HomeActivity
                                    .resources
                                    .getDimension(R.dimen.X_defaultHorizontalMargin)
                                    .toInt(),
                                this@HomeActivity
                                    .resources
                                    .getDimension(R.dimen.X_defaultVerticalMargin)
                                    .toInt()
                            )
                            text = this@HomeActivity.installationIdProvider.installationId().value()
                            setTextIsSelectable(true)
                        }
                        c00.b_2(this)
                            .setView(view)
                            .q(true)
                            .setNegativeButton(R.string.close, null)
                            .create()
                            .show()
                    }
                }
            }
            intent.removeExtra("de.zenrorix.android.EXTRA_OTHER_ACTION")
        }
    }

    /**
     * Returns true only when the current fragment exposed content ids and the information center
     * was opened; this becomes the return value of onOptionsItemSelected.
     */
    private fun showInformationCenterDialog(): Boolean {
        val shoppingListIdsVisibleForUser = getContentIdsOfCurrentFragment(currentNavigationFragment)
        val firstVisibleItemId = getFirstVisibleItemCurrentFragment(currentNavigationFragment)

        if (shoppingListIdsVisibleForUser.isNotEmpty()) {
            navController.navigate(
                InformationCenterDestination(
                    shoppingListIds = shoppingListIdsVisibleForUser,
                    firstVisibleItemId = firstVisibleItemId,
                ),
                InformationCenterDestination::class.java,
                NavigationOptions2.defaultOptions()
            )
            return true
        }
        return false
    }

    /**
     * Only shelf and favorites provide ids; every other fragment yields an empty list, which makes
     * the information center item do nothing.
     */
    private fun getContentIdsOfCurrentFragment(fragment: Fragment?): List<String> {
        return when (fragment) {
            is ShelfFragment -> fragment.contentIds()

            is FavoritesFragment -> fragment.contentIds()

            is ShoppingListFragment -> emptyList()
            else -> emptyList()
        }
    }

    /**
     * An empty string stands for no first visible item whenever the current fragment is not the
     * shelf.
     */
    private fun getFirstVisibleItemCurrentFragment(fragment: Fragment?): String {
        return when (fragment) {
            is ShelfFragment -> fragment.firstVisibleItemId()

            else -> ""
        }
    }

    /**
     * Non-recursive registration only sees fragments of the activity's own manager. The callback
     * unregisters itself on the first LocationTooltipFragment detach, so each registration shows
     * the tooltip at most once.
     */
    private fun setupLocationOnShelfTooltipToggle() {
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            object :
                FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                    when (f) {
                        is LocationTooltipFragment -> {
                            supportFragmentManager.unregisterFragmentLifecycleCallbacks(this)
                            showLocationOnShelfTooltip()
                        }

                        else -> {
                            // Don't do anything
                        }
                    }
                }
            },
            false
        )
    }

    /**
     * The tooltip hangs below shelfTitle and closes when tapped; the view model is told right
     * after it is shown.
     */
    internal fun showLocationOnShelfTooltip() {
        val icon = ContextCompat.getDrawable(this, R.drawable.ic_cross_circle_filled).also {
            it?.setTint(resources.getColor(R.color.interactiveQuaternary, null))
        }
        val balloon =
            TooltipBuilder
                .applyDefaultStyle(Balloon.Builder(this), resources, this)
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setMarginLeftResource(R.dimen.margin_100)
                .setMarginRightResource(R.dimen.margin_100)
                .setPaddingResource(R.dimen.margin_100)
                .setText(resources.getString(R.string.shelf_location_title_tooltip))
                .setIconDrawable(icon)
                .setIconGravity(IconGravity.END)
                .setDismissWhenClicked(true)
                .build()
        balloon.showAlignBottom(binding.shelfTitle)
        viewModel.onLocationTooltipShown()
    }

    /**
     * Stores the canonical class name, which equals the fragment's tag, and writes it before super
     * so it is part of the saved bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        currentNavigationFragment?.let {
            outState.putString(STATE_NAVIGATION_FRAGMENT_TAG, it.javaClass.canonicalName)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * The search intent is handled before setIntent replaces the old one; the home section bus
     * then reads the same new intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleSearchIntent(intent)
        setIntent(intent)
        homeSectionEventBus.handleIntent(intent)
    }

    /**
     * The brochure refresh and the event subscription are repeated on each resume.
     */
    override fun onResume() {
        super.onResume()
        nextBrochureManager.refresh()
        subscribeToHomeBusEvent()
    }

    /**
     * getOrCreateBadge returns the existing badge when one is attached, so repeated calls update
     * one badge.
     */
    private fun showBadgeCounter(count: Int) {
        val badge = binding.bottomNavigation.getOrCreateBadge(R.id.action_shopping_list)
        badge.apply {
            isVisible = true
            number = count
            backgroundColor = j0.k_2.d(resources, R.color.interactivePrimary, null)
        }
    }

    private fun hideBadgeCounter() {
        val badge = binding.bottomNavigation.getOrCreateBadge(R.id.action_shopping_list)
        badge.apply {
            isVisible = false
        }
    }

    /**
     * The dialog is a fragment shown under a fixed tag on the activity's fragment manager.
     */
    private fun showWebViewDialog(url: String, title: String) {
        val dialog = WebDialogFactory.newInstance(url, title)
        dialog.show(supportFragmentManager, FRAGMENT_TAG_WEB_DIALOG)
    }

    /**
     * The section bus is reset for every item, including ones that end up unhandled. Search
     * returns false even though it navigates, and the home button is consumed without doing
     * anything.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        homeSectionEventBus.reset()
        return when (item.itemId) {
            android.R.id.home -> true
            R.id.menu_search -> {
                trackingEventNotifier.submitEvent(
                    TrackingEvent(
                        featureName = FeatureName.HeaderNavigation,
                        elementOrigin = Element.search()
                    )
                )
                navController
                    .navigate(
                        SearchSuggestionsDestination(),
                        SearchSuggestionsDestination::class.java,
                        NavigationOptions2.defaultOptions()
                    )
                false
            }

            R.id.menu_information_center -> {
                ButtonTestUtils.trackClick("information_center_home")
                showInformationCenterDialog()
            }

            R.id.menu_add_shopping_list -> {
                (currentNavigationFragment as? ShoppingListFragment)?.addShoppingList()
                true
            }

            R.id.menu_edit_nickname -> {
                (currentNavigationFragment as? ShoppingListFragment)?.editNickname()
                true
            }

            else -> false
        }
    }

    /**
     * The information center text color is set again each time the menu is prepared.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val infoTextView = menu.findItem(R.id.menu_information_center)
            ?.actionView as? TextView

        infoTextView?.setTextColor(
            infoTextView.resources.getColor(
                R.color.interactiveTertiary70,
                theme
            )
        )

        return true
    }

    /**
     * ACTION_SEARCH reads the query extra, ACTION_VIEW uses the data string, and any other action
     * returns early. A value containing "://", such as a URI with a scheme, is not searched, while
     * "milk" opens the search screen.
     */
    private fun handleSearchIntent(intent: Intent) {
        val queryString: String? = when (intent.action) {
            Intent.ACTION_SEARCH -> intent.getStringExtra(SearchManager.QUERY)
            Intent.ACTION_VIEW -> intent.dataString
            else -> {
                return
            }
        }

        if (queryString != null && !queryString.contains("://")) {
            startSearchActivity(queryString)
        }
    }

    private fun startSearchActivity(query: String) {
        navController
            .navigate(
                SearchDestination(query, isTriggeredFromEnterInTextBar = true),
                SearchDestination::class.java,
                NavigationOptions2.defaultOptions()
            )
    }

    /**
     * Any exception from the lookup is logged and turned into null, so callers only ever see
     * params or null.
     */
    private fun getHomeParams(): HomeParams? =
        runCatching {
            navigationNodeController.findLaunchParams(
                launchParamsClass = HomeParams::class.java
            )
        }.recoverCatching { throwable ->
            ErrorReporter.logException(
                throwable = throwable,
                message = "Home params not found or could not be parsed"
            )
            null
        }.getOrNull()

    /**
     * A tour dialog already present under its tag blocks a second one. onTourShown runs only when
     * show() did not throw.
     */
    fun showFAT(
        fallbackToImage: Boolean,
        shouldShowWelcomeScreen: Boolean
    ) {
        if (supportFragmentManager.findFragmentByTag("TourTutorialBottomSheetDialogFragment") != null) {
            return
        }
        val dialog = TourTutorialBottomSheetDialogFragment
            .newInstance(
                fallbackToImage = fallbackToImage,
                shouldShowWelcomeScreen = shouldShowWelcomeScreen
            )
        try {
            dialog.show(supportFragmentManager, "TourTutorialBottomSheetDialogFragment")
            tourBottomNavigationEventBus.onTourShown()
        } catch (e: IllegalStateException) {
            // show() fails once the activity state has already been saved
            ErrorReporter.log("Too late to show tour, activity dies already!")
        }
    }

    /**
     * Intent extra keys read in onCreate, plus private keys for saved state and the web dialog
     * tag.
     */
    companion object {
        const val EXTRA_REQUESTED_HOME_SECTION = "extraRequestedHomeSection"
        const val EXTRA_REQUEST_BOTTOM_SECTION = "extraRequestedBottomSection"

        const val EXTRA_NAVIGATE_TO_SEARCH_SUGGESTIONS = "extraGoToSearchSuggestions"

        private const val STATE_NAVIGATION_FRAGMENT_TAG = "navigation_fragment_tag"
        private const val FRAGMENT_TAG_WEB_DIALOG = "webDialog"
    }
}

/*
 * Runs the home screen and switches it between two display modes: a ViewPager with tabs for the
 * sections that are pages, and one fragment container for sections that are fragments of their
 * own. The bottom navigation picks the mode through showSection. Every intent, from onCreate or
 * onNewIntent, goes through the section event bus, handleRequestedSection and handleSearchIntent,
 * while one-shot dialog requests wait until onPostResume. Toolbar queries, history suggestions and
 * ACTION_SEARCH intents all end in startSearch. A Handler made in onCreate is asked to show in-app
 * messages on each resume and is emptied in onDestroy.
 */
package com.taltatia.zenrorix.navigation.home;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.installation.in_app_message.InAppMessageDialogFragment;
import com.taltatia.common.installation.in_app_message.InAppMessagesManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity;
import com.taltatia.zenrorix.navigation.extras.HomeExtraMenuFragment;
import com.taltatia.zenrorix.onboarding.gdpr.GdprViewModel;
import com.taltatia.zenrorix.privacy.PrivacyViewModel;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.search.HistorySuggestionsAdapter;
import com.taltatia.zenrorix.search.SearchHistoryManager;
import com.taltatia.zenrorix.search.SearchIdManager;
import com.taltatia.zenrorix.searchv2.SearchActivity;
import com.taltatia.zenrorix.shelf.BrochureViewerNextBrochureManager;
import com.taltatia.zenrorix.shelf.gdpr.GdprSelectionActivity;
import com.taltatia.zenrorix.shoppinglist.ShoppingListFragment;
import com.taltatia.zenrorix.tracking.events.SearchTriggerType;
import com.taltatia.zenrorix.tracking.events.SearchType;
import com.taltatia.zenrorix.tracking.events.Searched;

import java.io.Serializable;

import javax.inject.Inject;

/**
 * The main screen. The bottom navigation switches between the shelf sections (a pager of the
 * HomeSections: shelf, favourites, categories), the shopping planner and the extras menu; the
 * toolbar holds the search. Intents forwarded by the splash screen ask for a section
 * ("extraRequestedTab", "extraSeasonalShelfTab") or a dialog ("de.zenrorix.android.EXTRA_OTHER_ACTION").
 * A user who has not given the GDPR consent yet is shown the consent screen over it.
 */
public class HomeActivity extends BaseFragmentActivity {

    /**
     * Carries a HomeSection as a Serializable. handleRequestedSection ignores a missing value or a
     * value of any other type. These constants have no access modifier, so other classes in this
     * package can build intents with them.
     */
    static final String EXTRA_REQUESTED_TAB = "extraRequestedTab";
    /**
     * A boolean that is acted on only when apptimizeProvider also reports the seasonal shelf as
     * enabled, and only if no HomeSection was requested.
     */
    static final String EXTRA_SEASONAL_SHELF_TAB = "extraSeasonalShelfTab";
    /**
     * Names the dialog to show once. onPostResume knows "webdialog", "useriddialogue" and
     * "rateappdialog", shows nothing for other values, and removes the extra in every case.
     */
    static final String EXTRA_OTHER_ACTION = "de.zenrorix.android.EXTRA_OTHER_ACTION";
    /**
     * Read only for "webdialog". The Bundle holds the dialog's "deeplinkWebviewUrl" and
     * "deeplinkWebviewTitle".
     */
    static final String EXTRA_BUNDLE_FOR_INTENT = "extraBundleForIntent";

    /**
     * Set by replace() on each new section fragment. showSection looks the fragment up by this tag
     * so it can remove it when the pager comes back.
     */
    private static final String TAG_SECTION_FRAGMENT = "homeSectionFragment";

    /**
     * These fields must be set before onCreate runs, because onCreate reads apptimizeProvider,
     * privacyViewModel and homeSectionEventBus at once.
     */
    @Inject
    LocationHelper locationHelper;
    @Inject
    InAppMessagesManager inAppMessagesManager;
    @Inject
    SchedulersProvider schedulersProvider;
    @Inject
    HomeSectionsProvider homeSectionsProvider;
    @Inject
    HomeSectionEventBus homeSectionEventBus;
    @Inject
    BottomNavigationEventBus bottomNavigationEventBus;
    @Inject
    LocalyticsWrapper localyticsWrapper;
    @Inject
    BrochureViewerNextBrochureManager nextBrochureManager;
    @Inject
    ZenrorixApptimizeProvider apptimizeProvider;
    @Inject
    SearchHistoryManager mSearchHistoryManager;
    @Inject
    InstallationManager installationManager;
    @Inject
    HistorySuggestionsAdapter historySuggestionsAdapter;
    @Inject
    PrivacyViewModel privacyViewModel;
    @Inject
    SearchIdManager searchIdManager;

    /**
     * viewPager and tabLayout are shown together, and sectionFragmentContainer is shown only when
     * they are hidden. showSection keeps this so that exactly one mode is on screen.
     */
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private View sectionFragmentContainer;
    private BottomNavigationView bottomNavigation;
    /**
     * Created in onCreate and sent MSG_SHOW_DIALOG on every resume. onDestroy drops its queued
     * messages so that none run after the activity is gone.
     */
    private InAppMessageDialogHandler inAppMessageDialogHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        initToolBar();

        // The views are looked up first, because the adapter, the listeners and the intent
        // handlers below all use them.
        viewPager = findViewById(R.id.homeViewPager);
        tabLayout = findViewById(R.id.homeTabs);
        sectionFragmentContainer = findViewById(R.id.homeSectionFragmentContainer);
        bottomNavigation = findViewById(R.id.homeBottomNavigation);

        // The bus is added as a page listener after the adapter, so it only sees page changes of
        // this adapter.
        viewPager.setAdapter(new HomeSectionsPagerAdapter(this, getSupportFragmentManager()));
        // The bus turns page changes into LEAVE/VISIT events for the sections.
        viewPager.addOnPageChangeListener(homeSectionEventBus);
        // TabLayout builds one tab per adapter page and keeps the tab selection in step with the
        // pager.
        tabLayout.setupWithViewPager(viewPager);

        // The menu resource comes from apptimizeProvider, so the items can differ between users.
        // For an id that sectionOf does not know, the listener returns false and the item is not
        // selected.
        bottomNavigation.inflateMenu(apptimizeProvider.getHomeScreenMenu());
        bottomNavigation.setOnItemSelectedListener(item -> {
            final BottomNavigationSection section = sectionOf(item.getItemId());
            if (section == null) {
                return false;
            }
            showSection(section);
            return true;
        });

        // Must exist before onResume, which sends it a message.
        inAppMessageDialogHandler = new InAppMessageDialogHandler(this);
        // The privacy links' service reports its result here.
        privacyViewModel.getPrivacyToasts().observe(this,
                message -> Toast.makeText(this, message, Toast.LENGTH_LONG).show());

        // Intent handling runs only after the menu and its listener are in place. That way
        // setSelectedItemId in handleRequestedSection runs showSection like a tap would.
        homeSectionEventBus.onNewIntent(getIntent());
        handleRequestedSection(getIntent());
        handleSearchIntent(getIntent());

        // Whoever got here without the tour's consent pages gives the consent first.
        if (savedInstanceState == null
                && !settingsStorage.readBooleanValue(GdprViewModel.HAS_SEEN_ON_BOARDING_GDPR, false)) {
            startActivity(new Intent(this, GdprSelectionActivity.class));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The search runs with the new intent directly, before setIntent replaces the stored one.
        handleSearchIntent(intent);
        // Set before the next onPostResume, which reads the other-action extra from it.
        setIntent(intent);
        // The same three handlers as in onCreate, but here the search runs first.
        homeSectionEventBus.onNewIntent(intent);
        handleRequestedSection(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A brochure opened from here starts a fresh "next brochure" chain.
        nextBrochureManager.resetState();
        // Queues one show request per resume. The handler decides what, if anything, to display.
        inAppMessageDialogHandler.sendEmptyMessage(InAppMessageDialogHandler.MSG_SHOW_DIALOG);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // For example, an intent with EXTRA_OTHER_ACTION "useriddialogue" shows the installation
        // id. The extra is then removed, so the next resume returns at the hasExtra check.
        final Intent intent = getIntent();
        if (intent == null || !intent.hasExtra(EXTRA_OTHER_ACTION)) {
            return;
        }
        final String otherAction = intent.getStringExtra(EXTRA_OTHER_ACTION);
        if ("webdialog".equals(otherAction)) {
            final Bundle params = intent.getBundleExtra(EXTRA_BUNDLE_FOR_INTENT);
            // With "webdialog" but no bundle, nothing is shown, yet the extra is still removed
            // below.
            if (params != null) {
                InAppMessageDialogFragment.newInstance(params.getString("deeplinkWebviewUrl"), params.getString("deeplinkWebviewTitle"))
                        .show(getSupportFragmentManager(), "webdialog");
            }
        } else if ("useriddialogue".equals(otherAction)) {
            showUserIdDialog();
        } else if ("rateappdialog".equals(otherAction)) {
            showAppRatingFirstDialog();
        }
        // Removed once handled, so the next resume with the same intent shows nothing again.
        intent.removeExtra(EXTRA_OTHER_ACTION);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Only gaining focus is passed on. Losing focus does nothing here.
            homeSectionEventBus.onChangeFocus();
        }
    }

    @Override
    protected void onDestroy() {
        // A null token makes the Handler remove all of its pending callbacks and messages.
        inAppMessageDialogHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        final MenuItem searchItem = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) searchItem.getActionView();
        // Without an action view, no listeners are set, but the menu is still shown because true
        // is returned.
        if (searchView != null) {
            searchView.setSuggestionsAdapter(historySuggestionsAdapter);
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    startSearch(query, SearchType.MANUAL);
                    // Collapsing closes the search field in the toolbar after SearchActivity has
                    // been started.
                    searchItem.collapseActionView();
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Returning false leaves typed text to the SearchView's default handling.
                    return false;
                }
            });
            searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
                @Override
                public boolean onSuggestionSelect(int position) {
                    // False keeps the default handling when a suggestion is only highlighted.
                    return false;
                }

                @Override
                public boolean onSuggestionClick(int position) {
                    // The adapter maps the row to its stored query. The search type is HISTORY,
                    // while startSearch always passes the trigger as MANUAL.
                    startSearch(historySuggestionsAdapter.getItemText(position), SearchType.HISTORY);
                    searchItem.collapseActionView();
                    return true;
                }
            });
        }
        return true;
    }

    /**
     * The menu item of each bottom section; items the menu does not have are null.
     */
    static BottomNavigationSection sectionOf(int menuItemId) {
        // For example, the id of action_shopping_list gives SHOPPING_PLANNER, which showSection
        // places in the fragment container rather than the pager.
        if (menuItemId == R.id.action_shelf) {
            return BottomNavigationSection.SHELF;
        } else if (menuItemId == R.id.action_favorites) {
            return BottomNavigationSection.FAVORITES;
        } else if (menuItemId == R.id.action_seasonal_shelf) {
            return BottomNavigationSection.SEASONAL_SHELF;
        } else if (menuItemId == R.id.action_shopping_list) {
            return BottomNavigationSection.SHOPPING_PLANNER;
        } else if (menuItemId == R.id.action_extras) {
            return BottomNavigationSection.EXTRAS;
        }
        return null;
    }

    private void showSection(BottomNavigationSection section) {
        // The bus hears every selection, repeats included, before the view changes.
        bottomNavigationEventBus.onVisit(section);
        final Fragment sectionFragment;
        switch (section) {
            case SHOPPING_PLANNER:
                // A new fragment is made on each selection, so replace() discards the previous
                // instance together with its state.
                sectionFragment = new ShoppingListFragment();
                break;
            case EXTRAS:
                sectionFragment = new HomeExtraMenuFragment();
                break;
            // Every other section uses the pager. SEASONAL_SHELF shows the pager without changing
            // its page, because only FAVORITES and SHELF pick a page below.
            default:
                sectionFragment = null;
                break;
        }

        final Fragment current = getSupportFragmentManager().findFragmentByTag(TAG_SECTION_FRAGMENT);
        if (sectionFragment == null) {
            // The shelf sections live in the pager.
            if (current != null) {
                // commitAllowingStateLoss does not throw if the state was already saved, but then
                // the change may be lost on restore.
                getSupportFragmentManager().beginTransaction().remove(current).commitAllowingStateLoss();
            }
            sectionFragmentContainer.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
            if (section == BottomNavigationSection.FAVORITES) {
                selectHomeSection(HomeSection.FAVORITES);
            } else if (section == BottomNavigationSection.SHELF) {
                selectHomeSection(HomeSection.SHELF);
            }
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.homeSectionFragmentContainer, sectionFragment, TAG_SECTION_FRAGMENT)
                    .commitAllowingStateLoss();
            viewPager.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            sectionFragmentContainer.setVisibility(View.VISIBLE);
        }
    }

    private void selectHomeSection(HomeSection section) {
        // indexOf gives -1 for a section the provider's list lacks. If the list holds SHELF then
        // FAVORITES, FAVORITES gives page 1.
        final int position = homeSectionsProvider.getSections().indexOf(section);
        // A section this build does not show is ignored.
        if (position >= 0) {
            viewPager.setCurrentItem(position);
        }
    }

    private void handleRequestedSection(Intent intent) {
        // A missing extra gives null, and instanceof is false for null.
        final Serializable requestedTab = intent.getSerializableExtra(EXTRA_REQUESTED_TAB);
        if (requestedTab instanceof HomeSection) {
            // Selecting the shelf item can run showSection(SHELF), which moves the pager to SHELF.
            // The requested page is therefore selected afterwards so that it wins.
            bottomNavigation.setSelectedItemId(R.id.action_shelf);
            selectHomeSection((HomeSection) requestedTab);
        } else if (intent.getBooleanExtra(EXTRA_SEASONAL_SHELF_TAB, false)
                && apptimizeProvider.isSeasonalShelfEnabled()) {
            bottomNavigation.setSelectedItemId(R.id.action_seasonal_shelf);
        }
    }

    private void handleSearchIntent(Intent intent) {
        // The constant is compared against the action, so a null action is handled.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            final String query = intent.getStringExtra(SearchManager.QUERY);
            // An ACTION_SEARCH intent without a query is ignored.
            if (query != null) {
                startSearch(query, SearchType.MANUAL);
            }
        }
    }

    private void startSearch(String query, SearchType searchType) {
        // The query is saved to history before tracking and navigation, so it can appear in later
        // suggestions. Each search gets a newly generated id for its event.
        mSearchHistoryManager.putQuery(query);
        trackingEventNotifier.notifyEvent(new Searched(query, searchIdManager.generateAndGetSearchId(),
                searchType, SearchTriggerType.MANUAL, null));
        startActivity(new Intent(this, SearchActivity.class)
                .setAction(Intent.ACTION_SEARCH)
                .putExtra("query", query));
    }

    private void showUserIdDialog() {
        final TextView view = new TextView(this);
        final int padding = getResources().getDimensionPixelSize(R.dimen.home_dialog_padding);
        view.setPadding(padding, padding, padding, padding);
        view.setText(installationManager.getInstallationId());
        // Selectable text lets the user copy the installation id. The close button has a null
        // listener and only dismisses the dialog.
        view.setTextIsSelectable(true);
        new AlertDialog.Builder(this)
                .setView(view)
                .setNegativeButton(R.string.close, null)
                .create()
                .show();
    }
}

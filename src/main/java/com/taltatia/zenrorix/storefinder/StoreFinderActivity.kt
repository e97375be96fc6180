package com.taltatia.zenrorix.storefinder

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.api.malls_and_stores.MallsAndStoresApi.FilterMode
import com.taltatia.zenrorix.architecture.BaseMVPActivity
import com.taltatia.zenrorix.search.HistorySuggestionsAdapter
import com.taltatia.zenrorix.tracking.screen.TrackableScreen
import javax.inject.Inject

/**
 * The Activity, which opens the StoreFinder, i.e. [StoreFinderFragment].
 * The mode and the filter id are passed as extras in the Intent.
 */
class StoreFinderActivity : BaseMVPActivity<StoreFinderContainerContract.Presenter>(), StoreFinderContainerContract.View,
        TrackableScreen {

    override fun setPublisherIds(publisherIds: String) {
        // Rewrites the activity's own intent so a recreated activity restores the publisher filter
        // in onCreate.
        val intent = intent.apply {
            putExtra("extraFilterId", publisherIds)
            putExtra("extraMode", FilterMode.PUBLISHER.name)
            putExtra(ARG_CUSTOM_TITLE, getString(R.string.action_search))
            // Clearing the action sends handleIntent to the fragment branch; leaving ACTION_SEARCH
            // would start the same search again.
            action = null
        }
        handleIntent(intent)
    }

    override fun getScreenName(): String = "store_finder"

    private var searchMenuItem: MenuItem? = null

    @Inject
    lateinit var historySuggestionsAdapter: HistorySuggestionsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_storefinder)
        initToolBar()

        // Runs on recreation too, so the fragment and title are rebuilt from the stored intent
        // extras.
        val intent = intent
        handleIntent(intent)
        if (savedInstanceState == null) {
            // notify the presenter only on a fresh start, not on recreation
            presenter.onNewInstanceCreated()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.map_menu, menu)
        initSearchView(menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    /**
     * Initializes the search view
     *
     * @param menu The options menu
     */
    private fun initSearchView(menu: Menu) {
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchMenuItem = menu.findItem(R.id.menu_search)
        // The search menu item may have no SearchView; then no search setup is done.
        val searchView = searchMenuItem?.actionView as? SearchView

        if (searchView == null) return

        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.suggestionsAdapter = historySuggestionsAdapter

        searchView.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
            // Returning false keeps the SearchView's default handling.
            override fun onQueryTextChange(newText: String): Boolean = false

            // Collapsing before returning false hides the search field while the default submit
            // handling still sends the query.
            override fun onQueryTextSubmit(query: String): Boolean {
                searchMenuItem?.collapseActionView()
                return false
            }
        })

        searchView.setOnSuggestionListener(object : androidx.appcompat.widget.SearchView.OnSuggestionListener{
            // Selecting or clicking a suggestion collapses the search field and keeps the default
            // handling.
            override fun onSuggestionSelect(position: Int): Boolean {
                searchMenuItem?.collapseActionView()
                return false
            }

            override fun onSuggestionClick(position: Int): Boolean {
                searchMenuItem?.collapseActionView()
                return false
            }
        })

    }

    /**
     * Handles the incoming intent and starts the desired method call
     *
     * @param intent The intent, that opened the StoreFinderActivity
     */
    private fun handleIntent(intent: Intent) {
        // Defaults for an intent without extras: no filter, id "0" and the store finder title.
        var mode = FilterMode.NONE.name
        var filterId: String = "0"
        var customTitle: String? = getString(R.string.sidenavigation_storefinder)
        val extras = intent.extras

        // Get the arguments from the intent, if an intent has been passed
        if (extras != null) {
            // The default applies only when the key is missing or holds null.
            mode = extras.getString("extraMode",
                    FilterMode.NONE.name)
            filterId = extras.getString("extraFilterId",
                    "0")
            customTitle = extras.getString(ARG_CUSTOM_TITLE,
                    getString(R.string.sidenavigation_storefinder))
        }

        // The toolbar is fetched on every call so each new intent can set its own title.
        val customToolbar = initToolBar()
        // Set the custom title in the toolbar
        customToolbar.title = customTitle

        // For a deep link the whole data URI string is passed as the query.
        if (Intent.ACTION_VIEW == intent.action) {
            // if a deeplink with a search query was opened
            val searchQuery = intent.dataString
            presenter.startSearch(searchQuery)
        } else if (Intent.ACTION_SEARCH == intent.action) {
            // if a search query was submitted
            val searchQuery = intent.getStringExtra(SearchManager.QUERY)
            presenter.startSearch(searchQuery)
        } else {
            val transaction = supportFragmentManager.beginTransaction()
            val storeFinderFragment = StoreFinderFragment.getInstance(mode, filterId, true)

            // set fragment into frame layout
            if (supportFragmentManager.findFragmentById(R.id.settingsContentFrame) == null) {
                transaction.add(R.id.settingsContentFrame, storeFinderFragment)
            } else {
                transaction.replace(R.id.settingsContentFrame, storeFinderFragment)
            }
            // handleIntent can run from onNewIntent or from setPublisherIds after state is saved,
            // where a plain commit would throw.
            transaction.commitAllowingStateLoss()
        }
    }


    companion object {

        private const val ARG_CUSTOM_TITLE = "extraCustomTitle"

        /**
         * Opens the StoreFinderActivity and activates a map with a mall
         *
         * @param activity      The activity, which wants to open the StoreFinderActivity
         * @param mallId        The id of the mall, which should be shown on the map
         */
        @JvmStatic
        fun openStoreFinderShowingMall(activity: Activity, mallId: Long) {
            val storeFinderIntent = Intent(activity, StoreFinderActivity::class.java)

            // Ids travel as strings because handleIntent reads the filter id with getString.
            storeFinderIntent.putExtra("extraMode",
                    FilterMode.MALL.name)
            storeFinderIntent.putExtra("extraFilterId",
                    mallId.toString())

            activity.startActivity(storeFinderIntent)
        }

        /**
         * Opens the StoreFinderActivity and activates a map, which shows all stores, which hold a
         * specific brochure.
         *
         * @param activity      The activity, which wants to open the StoreFinderActivity
         * @param brochureId    The id of the brochure, which should be shown on the map
         * @param customTitle   A custom title, for the toolbar
         */
        @JvmStatic
        fun openStoreFinderShowingStoresWithBrochure(activity: Activity, brochureId: Long,
                                                     customTitle: String?) {
            val storeFinderIntent = Intent(activity, StoreFinderActivity::class.java)

            storeFinderIntent.putExtra("extraMode",
                    FilterMode.BROCHURE.name)
            storeFinderIntent.putExtra("extraFilterId",
                    brochureId.toString())
            // Without a title, handleIntent falls back to the store finder title.
            if (customTitle != null) {
                storeFinderIntent.putExtra(ARG_CUSTOM_TITLE, customTitle)
            }

            activity.startActivity(storeFinderIntent)
        }

        /**
         * Opens the StoreFinderActivity and activates a map, which shows all stores, which hold a
         * specific brochure.
         *
         * @param activity      The activity, which wants to open the StoreFinderActivity
         * @param brochureId    The id of the brochure, which should be shown on the map
         * @param publisherName The original brochure title for the toolbar
         * @param source        The source to be tracked
         */
        @JvmStatic
        fun openStoreFinderShowingStoresWithBrochure(activity: Activity, brochureId: Long,
                                                     publisherName: String, source: String) {
            val storeFinderIntent = Intent(activity, StoreFinderActivity::class.java)

            storeFinderIntent.putExtra("extraMode",
                    FilterMode.BROCHURE.name)
            storeFinderIntent.putExtra("extraFilterId",
                    brochureId.toString())
            storeFinderIntent.putExtra("extraSource", source)
            // The publisher name becomes the toolbar title.
            storeFinderIntent.putExtra(ARG_CUSTOM_TITLE, publisherName)

            activity.startActivity(storeFinderIntent)
        }
    }


}

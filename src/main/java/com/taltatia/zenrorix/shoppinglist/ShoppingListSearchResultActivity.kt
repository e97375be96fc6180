package com.taltatia.zenrorix.shoppinglist

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.navigation.BaseFragmentActivity
import com.taltatia.zenrorix.searchv2.IntentReceiver
import com.taltatia.zenrorix.searchv2.ShoppingListSearchFragment

/**
 * Searches offers for an item of the shopping list. The offer the user picks is handed back to the
 * shopping list as this activity's result (see ShoppingListSearchFragment).
 */
class ShoppingListSearchResultActivity : BaseFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic_toolbar)
        initToolBar()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (savedInstanceState == null) {
            val fragment = ShoppingListSearchFragment()
            // The item's id and uuid travel back with the chosen offer.
            fragment.arguments = bundleOf(
                    EXTRA_ID to intent.getStringExtra(EXTRA_ID),
                    EXTRA_UUID to intent.getStringExtra(EXTRA_UUID))
            supportFragmentManager.beginTransaction()
                    .replace(R.id.content, fragment)
                    .commitNow()
        }
        // Also after a recreation: the fragment keeps no search of its own across it.
        (supportFragmentManager.findFragmentById(R.id.content) as? IntentReceiver)?.onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        (supportFragmentManager.findFragmentById(R.id.content) as? IntentReceiver)?.onNewIntent(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        const val EXTRA_ID = "extra_id"
        const val EXTRA_UUID = "extra_uuid"

        @JvmStatic
        fun createIntent(context: Context, query: String, id: String, uuid: String): Intent =
                Intent(context, ShoppingListSearchResultActivity::class.java)
                        .setAction(Intent.ACTION_SEARCH)
                        .putExtra(SearchManager.QUERY, query)
                        .putExtra("referrer", "shopping_planner_search_results")
                        .putExtra(EXTRA_ID, id)
                        .putExtra(EXTRA_UUID, uuid)
    }
}

package com.taltatia.zenrorix.searchv2

import android.content.Intent
import android.os.Bundle
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.navigation.BaseFragmentActivity

/**
 * Shows the search results for the query of its intent: started by the search field of the home
 * screen, the search deep links and the loyalty cards. A new search intent (the search field of
 * this screen, or a reorder to front) goes to the same fragment.
 */
class SearchActivity : BaseFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic_toolbar)
        initToolBar()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (savedInstanceState == null) {
            val fragment = SearchFragment()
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
}

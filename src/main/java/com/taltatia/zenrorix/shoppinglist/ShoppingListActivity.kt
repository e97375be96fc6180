package com.taltatia.zenrorix.shoppinglist

import android.os.Bundle
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.navigation.BaseFragmentActivity

/**
 * Shows the shopping list on its own, outside the home screen: opened from the brochure viewer and
 * by the "wishlist" deep link.
 */
class ShoppingListActivity : BaseFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic_toolbar)
        initToolBar()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.shopping_list_title)

        // After a recreation the fragment manager has restored the fragment already.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.content, ShoppingListFragment())
                    .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}

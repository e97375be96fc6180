/*
 * Hosts the themed landing screen for a campaign. launch builds the intent that carries the
 * deep-link action and campaign id. onCreate drops intents that have that action but no id, then
 * sets up the layout. Toolbar navigation and system back each send a ThemedPageBackEvent and then
 * call NavigationHelper.handleUp.
 */
package com.taltatia.zenrorix.themedlanding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.core.app.NavUtils
import com.taltatia.common.log.Hipster
import com.taltatia.common.navigation.NavigationHelper
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.navigation.BaseFragmentActivity
import com.taltatia.zenrorix.tracking.events.ThemedPageBackEvent

class ThemedLandingActivity : BaseFragmentActivity() {

    companion object {
        const val DEEP_LINK_THEMED_LANDING = "DEEP_LINK_THEMED_LANDING"
        const val DEEP_LINK_THEMED_LANDING_CAMPAIGN_ID = "DEEP_LINK_THEMED_LANDING_CAMPAIGN_ID"

        /**
         * Only builds the Intent; the caller must start it.
         */
        @JvmStatic
        fun launch(context: Context, campaignId: String): Intent {
            return Intent(context, ThemedLandingActivity::class.java)
                .setAction(DEEP_LINK_THEMED_LANDING)
                .putExtra(DEEP_LINK_THEMED_LANDING_CAMPAIGN_ID, campaignId)
        }
    }

    /**
     * The extra is read once, on first access from onCreate on the main thread, so no lazy
     * synchronization is used. The value is null when the extra is absent.
     */
    private val campaignId: String? by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra(DEEP_LINK_THEMED_LANDING_CAMPAIGN_ID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the deep-link action requires an id, so an intent with any other action continues
        // with campaignId null.
        if (intent.action == DEEP_LINK_THEMED_LANDING && campaignId == null) {
            Hipster.e("Missing campaignId.").send()
            finish()
            // finish does not end onCreate, so this return skips the layout and listener setup.
            return
        }

        setContentView(R.layout.activity_themed_landing)

        initToolBar().setNavigationOnClickListener {
            trackingEventNotifier.notifyEvent(ThemedPageBackEvent(element = "up"))
            NavigationHelper.handleUp(this)
        }

        // Passing the activity as lifecycle owner removes the callback when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // An enabled callback consumes back, so the default back handling does not also run.
            // Back and toolbar up share handleUp and differ only in the element.
            override fun handleOnBackPressed() {
                trackingEventNotifier.notifyEvent(ThemedPageBackEvent(element = "back"))
                NavigationHelper.handleUp(this@ThemedLandingActivity)
            }
        })
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // This path starts the parent activity and finishes, without tracking an event or
            // calling handleUp.
            android.R.id.home -> {
                // Respond to the action bar's Up/Home button
                startActivity(NavUtils.getParentActivityIntent(this))
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}

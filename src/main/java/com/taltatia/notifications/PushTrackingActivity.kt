/*
 * Receives notification taps. It copies a "deeplink" extra into "ll_deep_link_url" when that key
 * is not already set, then hands the whole intent to IntentHandler.
 */
package com.taltatia.notifications

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import logging.AppLog
import org.koin.android.ext.android.inject
import intenthandling.IntentHandler

class PushTrackingActivity : FragmentActivity() {
    private val intentHandler: IntentHandler by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.debug("onCreate")
        val deepLinkUrl = intent.getStringExtra("deeplink")
        // if the intent already contains localytics deep urls don't override
        if (deepLinkUrl != null && !intent.hasExtra("ll_deep_link_url")) {
            intent.putExtra("ll_deep_link_url", deepLinkUrl)
        }
        // The intent is passed on whether or not a deep link was copied.
        intentHandler.handle(intent)
    }
}

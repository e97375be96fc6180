/*
 * Abstract AppNexus OpenSDK AdListener that gives banner subclasses default callbacks, each
 * writing a debug log line through Hipster.
 */
package com.taltatia.zenrorix.banner

import com.appnexus.opensdk.AdListener
import com.appnexus.opensdk.AdView
import com.appnexus.opensdk.ResultCode
import com.taltatia.common.log.Hipster

abstract class AdViewListener : AdListener {

    override fun onAdClicked(adView: AdView) {
        Hipster.d("onAdClicked")
    }

    override fun onAdExpanded(adView: AdView) {
        Hipster.d("onAdExpanded")
    }

    override fun onAdCollapsed(adView: AdView) {
        Hipster.d("onAdCollapsed")
    }

    override fun onAdRequestFailed(adView: AdView, resultCode: ResultCode) {
        // Only load failures go out at error level, with the result code, and the log entry is
        // then passed to send().
        Hipster.e("opensdk Error loading banner %s", resultCode).send()
    }

    override fun onAdLoaded(adView: AdView) {
        Hipster.d("onAdLoaded")
    }

}

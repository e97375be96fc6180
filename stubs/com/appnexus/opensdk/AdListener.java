// Stand-in for the AppNexus SDK's ad listener (not served by any registry here). Called members
// only; with no ads served, none of them is ever called by the stand-in.
package com.appnexus.opensdk;

public interface AdListener {

    void onAdLoaded(AdView adView);

    void onAdRequestFailed(AdView adView, ResultCode resultCode);

    void onAdExpanded(AdView adView);

    void onAdCollapsed(AdView adView);

    void onAdClicked(AdView adView);
}

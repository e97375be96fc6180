/*
 * Two-method interface over the Facebook SDK calls for app activation and for fetching deferred
 * app link data.
 */
package com.taltatia.common.tracking.platforms.facebook;

import android.app.Application;
import android.content.Context;

import com.facebook.applinks.AppLinkData;

public interface FacebookWrapper {

    void activateApp(Application application);

    void fetchDeferredAppLinkData(Context context, AppLinkData.CompletionHandler handler);
}

/*
 * Forwards app activation and deferred app link fetching to the Facebook SDK, but only while the
 * stored facebookEnabled setting is true. When it is false, both calls return without doing
 * anything and the completion handler is never invoked.
 */
package com.taltatia.common.tracking.platforms.facebook;

import android.app.Application;
import android.content.Context;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.common.settings.SettingsStorage;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.applinks.AppLinkData;

@ApplicationScope
public class FacebookWrapperImpl implements FacebookWrapper {

    private final SettingsStorage settingsStorage;

    FacebookWrapperImpl(SettingsStorage settingsStorage) {
        this.settingsStorage = settingsStorage;
    }

    @Override
    public void activateApp(Application application) {
        if (shouldInitialize()) {
            AppEventsLogger.activateApp(application);
        }
    }

    @Override
    public void fetchDeferredAppLinkData(Context context, AppLinkData.CompletionHandler handler) {
        if (shouldInitialize()) {
            AppLinkData.fetchDeferredAppLinkData(context, handler);
        }
    }

    /**
     * The setting is read on every call, so changing it affects the next call without rebuilding
     * this object.
     */
    private boolean shouldInitialize() {
        return settingsStorage.readBooleanValue("facebookEnabled", true);
    }
}

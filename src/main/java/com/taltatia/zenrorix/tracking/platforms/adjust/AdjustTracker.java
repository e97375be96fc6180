/*
 * Contract that the Adjust handlers call into. It has an init switch for tracking, resume and
 * pause hooks, URL and intent handling, per-event tracking methods taking the app's event objects,
 * an offline-mode switch and a forget call taking a Context.
 */
package com.taltatia.zenrorix.tracking.platforms.adjust;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.taltatia.zenrorix.tracking.events.FavoriteAdded;
import com.taltatia.zenrorix.tracking.events.FavoriteRemoved;
import com.taltatia.zenrorix.tracking.events.ShelfBannerClicked;
import com.taltatia.zenrorix.tracking.events.UserLogin;
import com.taltatia.zenrorix.tracking.events.UserLogout;

public interface AdjustTracker {

    void initAdjust(boolean enableTracking);

    void handleOnResume();

    void handleOnPause();

    void appWillOpenUrl(Uri url);

    void tagEvent(AggregatedAdjustEvent event);

    void trackUserLoginView(UserLogin userLogin);

    void trackRetailerFavoriteAdded(FavoriteAdded favoriteAdded);

    void trackRetailerFavoriteRemoved(FavoriteRemoved favoriteRemoved);

    void trackUserLogout(UserLogout userLogoutEvent);

    void setOfflineMode(boolean isEnabled);

    void trackShelfBannerClicked(ShelfBannerClicked shelfBannerClicked);

    /**
     * The method name is spelled handleOnRecieve, so implementations and callers must use that
     * exact spelling to match.
     */
    void handleOnRecieve(Context appContext, Intent intent);

    void gdprForgetMe(Context context);
}

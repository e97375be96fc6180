package com.taltatia.zenrorix.tracking;

/**
 * Values listed here are stored under EXTRA_NOTIFICATION_APP_START_SOURCE. Interface fields are
 * implicitly public static final, so callers get them as compile-time constants.
 */
public interface AppStartSources {

    String DIRECT = "Direct";

    String LOCALYTICS = "LocalyticsRemoteNotification";

    String GEOFENCING_NOTIFICATION = "GeofenceLocalNotification";

    String FAVORITE_NOTIFICATION = "FavoriteRemoteNotification";

    String APP_INDEXING = "GoogleAppIndexing";

    String APP_SHORTCUT = "AppShortcut";

    String APP_SHORTCUT_FAVORITES = "FavoritesShortcut";

    String APP_SHORTCUT_SHOPPINGLIST = "ShoppingListShortcut";

    String DEEPLINK = "Deeplink";

    /**
     * Same text as ReferrerParser.Referrers.GOOGLE_BOT, so the two constants compare equal.
     */
    String BOT = "GoogleBot";

    String EXTRA_NOTIFICATION_TYPE = "notificationType";

    /**
     * Extra key for the notification id.
     */
    String EXTRA_NOTIFICATION_ID = "notificationId";

    /**
     * Holds one of next values:
     * <ul>
     * <li>{@link #DIRECT}</li>
     * <li>{@link #LOCALYTICS}</li>
     * <li>{@link #GEOFENCING_NOTIFICATION}</li>
     * <li>{@link #FAVORITE_NOTIFICATION}</li>
     * <li>{@link #APP_INDEXING}</li>
     * <li>{@link #APP_SHORTCUT}</li>
     * <li>{@link #APP_SHORTCUT_FAVORITES}</li>
     * <li>{@link #APP_SHORTCUT_SHOPPINGLIST}</li>
     * <li>{@link #DEEPLINK}</li>
     * <li>{@link #BOT}</li>
     * </ul>
     */
    String EXTRA_NOTIFICATION_APP_START_SOURCE = "com.taltatia.zenrorix.tracking.EXTRA_NOTIFICATION_APP_START_SOURCE";
}

package com.taltatia.zenrorix.gcm;

import android.content.Context;

import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.favorites.data.FavoriteType;
import com.taltatia.zenrorix.favorites.data.FavoritesDatabase;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Groups favorites by a "TYPE-name" key and, within a group, by "brochureId:page".
 */
public class NotificationMapper {

    private final HashMap<String, HashMap<String, NotificationFavorite>> notificationMap;

    @Inject FavoritesDatabase favoritesDatabase;
    @Inject SchedulersProvider schedulersProvider;

    /**
     * Constructor
     * @param applicationContext Context of Application
     */
    NotificationMapper(Context applicationContext) {
        // Injection must run before attachLocationData uses favoritesDatabase.
        AppDependencyInjection.getComponent(applicationContext).inject(this);
        notificationMap = new HashMap<>();
    }

    /**
     * This method parses through a list of {@link NotificationFavorite}s and adds it to the notification map.
     * @param favoriteList List that needs to be added to this mapper
     */
    void addToNotificationMap(List<NotificationFavorite> favoriteList) {
        for (NotificationFavorite favorite : favoriteList) {
            String key = generateNotificationMapKey(favorite);

            if (key != null) {
                HashMap<String, NotificationFavorite> favoriteHashMap = notificationMap.get(key);
                if (favoriteHashMap == null) {
                    favoriteHashMap = new HashMap<>();
                }

                // The lookup runs asynchronously on the io scheduler, so the coordinates may be
                // set after the map has already been read.
                attachLocationData(favorite);
                // The same brochure and page within one group replaces the earlier favorite.
                favoriteHashMap.put(String.valueOf(favorite.getBrochureId()) + ":" + String.valueOf(favorite.getProductPage()), favorite);
                notificationMap.put(key, favoriteHashMap);
            } else {
                Hipster.e("addToNotificationMap() unable to create a valid key entry.");
            }
        }
    }

    /**
     * Returns the map of the notification that is ready to be shown
     * @return HashMap that represents this notification map
     */
    Map<String, HashMap<String, NotificationFavorite>> getNotificationMap() {
        // Returns the live map, so clearNotificationMap also empties what callers hold.
        return notificationMap;
    }

    /**
     * Clears out the map
     */
    void clearNotificationMap() {
        notificationMap.clear();
    }

    private void attachLocationData(NotificationFavorite favorite) {
        FavoriteType type = getFavoriteTypeFromNotification(favorite);
        String name = getFavoriteIdFromNotification(favorite);

        if (type == null || name == null) {
            return;
        }

        favoritesDatabase
                .getFavoriteByName(type, name)
                .subscribeOn(schedulersProvider.io())
                .subscribe(favoriteDatabaseModel -> {
                    // Only a model with a positive id counts as found.
                    if (favoriteDatabaseModel != null && favoriteDatabaseModel.getId() > 0) {
                        favorite.setLatitude(favoriteDatabaseModel.getLat());
                        favorite.setLongitude(favoriteDatabaseModel.getLng());
                    }
                }, Hipster::e);
    }

    /**
     * Generate the key for the notification map. It is in the format Type-Id.
     */
    private static String generateNotificationMapKey(NotificationFavorite favorite) {
        // The type is never null, since any favorite that matches no other check is RETAILER. The
        // key is null only when the chosen name is null, e.g. a retailer without a publisher name.
        FavoriteType type = getFavoriteTypeFromNotification(favorite);
        String id = getFavoriteIdFromNotification(favorite);

        if (id == null || type == null) {
            return null;
        }

        return type.name() + "-" + id;
    }

    /**
     * This method gets the FavoriteType of this notification. There should only be one
     * @return FavoriteType that this notification represents
     */
    private static FavoriteType getFavoriteTypeFromNotification(NotificationFavorite favorite) {
        // Order matters: a favorite with both a product and a sector name is a SEARCH favorite.
        if (favorite.isRetailerFavorite()) {
            return FavoriteType.RETAILER;
        } else if (favorite.isProductFavorite()) {
            return FavoriteType.SEARCH;
        } else if (favorite.isSectorFavorite()) {
            return FavoriteType.SECTOR;
        } else if (favorite.isMallFavorite()) {
            return FavoriteType.MALL;
        }

        return null;
    }

    /**
     * This method gets the specifier of this notification. It is the name of the Favorite this notification represents.
     * @return String that represents the name of the Favorite
     */
    private static String getFavoriteIdFromNotification(NotificationFavorite favorite) {
        if (favorite.isRetailerFavorite()) {
            return favorite.getPublisherName();
        } else if (favorite.isProductFavorite()) {
            return favorite.getProductName();
        } else if (favorite.isSectorFavorite()) {
            return favorite.getSectorName();
        } else if (favorite.isMallFavorite()) {
            return favorite.getMallName();
        }

        return null;
    }
}

/*
 * Contract for a user's favorites. It covers reading them as an Rx Single or as LiveData, checking
 * and adding favorites, marking brochures read, counting unread ones, and emitting change events
 * as strings through an Observable. The string constants are action values and keys. The same
 * literals appear again as static fields of the nested Companion, which is also reachable through
 * COMPANION, so both ways of access give equal strings.
 */
package com.taltatia.zenrorix.repository.favorites;

import android.app.Activity;
import android.content.Context;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;

import com.taltatia.zenrorix.api.portal.model.BrochureAndPageNetworkModel;
import com.taltatia.zenrorix.favorites.data.Favorable;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface FavoriteRepository {
    
    /**
     * Each value here has a twin in Companion. Changing one without the other makes the two access
     * paths disagree.
     */
    String ACTION_ADDED_FAVORITE = "added_favorite";
    String ACTION_ADDED_HIDDEN = "hidden_favorite";
    String ACTION_ERROR = "error_favorite";
    String ACTION_FINISHED_LOADING = "finished_loading";
    String ACTION_KEY = "key_action";
    String ACTION_KEY_AMOUNT_OF_BROCHURES = "brochure_amount";
    String ACTION_OPT_OUT = "USER_OPT_OUT";
    String ACTION_REMOVED_FAVORITE = "removed_favorite";
    String EXPLICIT = "EXPLICIT";
    String IMPLICIT = "IMPLICIT";
    String INTENT_NOTIFICATION = "FavoriteIntentServiceFinished";
    
    /**
     * Points at the Companion object created inside Companion itself.
     */
    Companion COMPANION = Companion.INSTANCE;
    
    void update(boolean forceUpdate);
    
    void addRetailerRequest(String action, String category);
    
    Single<List<FavoriteModel>> getFavorites();
    
    LiveData<List<FavoriteModel>> getFavoritesLiveData();
    
    /**
     * Takes the ids as a single string rather than a list, and answers with two brochure lists
     * paired together.
     */
    Single<Pair<List<BrochureAndPageNetworkModel>, List<BrochureAndPageNetworkModel>>> getFavoriteBrochuresWithPages(String ids);
    
    Single<Boolean> isFavorited(Favorable favorable);
    
    Completable addFavorite(Favorable favorable, String source);
    
    /**
     * Unlike addFavorite, this returns nothing and takes the calling Activity.
     */
    void privacyAwareToggleFavorite(String action, Favorable favorable, Activity parentActivity);
    
    void showProfileOptInDialog(Context context);
    
    
    /**
     * Add specified brochure id to list of read brochures
     */
    Completable markBrochureAsRead(long brochureId, final String source);
    
    Single<Pair<Double, Double>> getFavoriteCreationLocation(long brochureId);
    
    Single<Boolean> isBrochureFavorited(long brochureId);
    
    Single<Long> getTotalUnreadCount();
    
    Single<List<Long>> filterFavoriteBrochures(List<Long> brochureIds);
    
    Observable<String> getFavoriteChangeObservable();
    
    void showProfileOptOutDialog(Context context);
    
    /**
     * Holds copies of the interface's string constants; it keeps no state beyond them.
     */
    final class Companion {
        
        public static final String EXPLICIT = "EXPLICIT";
        public static final String IMPLICIT = "IMPLICIT";
        public static final String ACTION_ADDED_HIDDEN = "hidden_favorite";
        /**
         * INSTANCE is package-private, unlike the public strings, so code outside this package
         * reaches the object through COMPANION.
         */
        final static Companion INSTANCE = new Companion();
        public static final String ACTION_ERROR = "error_favorite";
        public static final String ACTION_ADDED_FAVORITE = "added_favorite";
        public static final String ACTION_REMOVED_FAVORITE = "removed_favorite";
        public static final String ACTION_OPT_OUT = "USER_OPT_OUT";
        
        public static final String INTENT_NOTIFICATION = "FavoriteIntentServiceFinished";
        public static final String ACTION_FINISHED_LOADING = "finished_loading";
        
        public static final String ACTION_KEY_AMOUNT_OF_BROCHURES = "brochure_amount";
        
        public static final String ACTION_KEY = "key_action";
        
        /**
         * The private constructor keeps INSTANCE as the one Companion object made here.
         */
        private Companion() {}
    }
}

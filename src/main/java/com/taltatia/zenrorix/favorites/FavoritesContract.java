/*
 * Defines the favorites screen as three nested roles. The Presenter receives lifecycle and user
 * events, the View shows the states the presenter picks, and the Interactor supplies favorites
 * data and carries out opt-in and deletion. The data calls return RxJava Singles, so the presenter
 * decides where to subscribe and how to handle errors.
 */
package com.taltatia.zenrorix.favorites;

import android.app.Activity;
import android.os.Bundle;

import com.taltatia.zenrorix.brochures.BrochureViewModel;
import com.taltatia.zenrorix.favorites.data.Favorable;
import com.taltatia.zenrorix.favorites.view.ItemWrapperViewModel;

import io.reactivex.Single;

import java.util.List;

public interface FavoritesContract {
    interface Presenter {
        void onCreateView();

        /**
         * This is the only method in the contract that hands the View to the presenter, so it has
         * to come before any callback that updates the view.
         */
        void onCreate(View view, Bundle savedInstanceState);

        void onResume();

        void onPause();

        void onViewCreated();

        void onDestroyView();

        void onDestroy();

        void onSetUserVisibleHint();

        void onShowOverflow(String subject, Favorable favorable);

        void onFavoriteClicked(long id);

        void onBrochuresVisible(List<BrochureViewModel> visibleBrochures);

        void onLocationClick(BrochureViewModel brochure);

        void onOptIn();

        void onDeleteFavorite(Favorable favorable, Activity activity);
    }

    interface View {
        void showMallLocation(long publisherId);

        void showRetailerLocation(long publisherId, String publisherName);

        void showFavorites(List<ItemWrapperViewModel> favorites);

        void showOptedOutState();

        void showEmptyFavorites();

        void showOverflowFavorite(String companyName, List<BrochureViewModel> overflowFavorites);
    }

    interface Interactor {
        boolean isOptedOut();

        void optInToTracking();

        Single<List<ItemWrapperViewModel>> getFavoriteViewModels(int page, boolean reload);

        void deleteFavorite(Favorable favorable, Activity activity);

        Single<List<BrochureViewModel>> getOverflowFavorite(Favorable favorable, int page, boolean reload);
    }
}

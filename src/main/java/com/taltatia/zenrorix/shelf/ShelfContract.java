package com.taltatia.zenrorix.shelf;

import android.app.Activity;

import com.taltatia.zenrorix.architecture.BasePresenter;
import com.taltatia.zenrorix.architecture.BaseView;
import com.taltatia.zenrorix.favorites.data.Favorable;
import com.taltatia.zenrorix.settings.FilterAndSortingSettings;

import io.reactivex.Single;

import java.util.List;

/**
 * Contract of the weekly-ads shelf: the brochures near the user's location in the chosen sorting,
 * or, while the seasonal section of the bottom navigation is open, the seasonal campaign shelf.
 */
public interface ShelfContract {

    interface View extends BaseView<Presenter> {
        void showLoading();

        void showBrochures(List<ShelfBrochureViewModel> brochures);

        void showSeasonalShelf(SeasonalShelf seasonalShelf);

        void showEmptyView();

        void showErrorView();

        void showLocationMissing();

        void showOptedOutMessage(Favorable favorable);

        void showStoresWithBrochure(long brochureId, String publisherName);

        void showMallLocation(long mallId);

        void scrollToTop();

        Activity getActivity();
    }

    interface Presenter extends BasePresenter<View> {
        void onResume();

        void onPause();

        void onSwipeToRefresh();

        void onReloadClicked();

        void onSortingSelected(FilterAndSortingSettings.Sorting sorting);

        FilterAndSortingSettings.Sorting getSorting();

        int getGridColumnsCount();

        void onFavoriteButtonClicked(Favorable favorable);

        void onOptInClicked(Favorable favorable);

        void onCardLocationClicked(ShelfBrochureViewModel brochure);

        void onBrochuresVisible(List<ShelfBrochureViewModel> visibleBrochures);
    }

    interface Interactor {
        /**
         * Brochures for the user's location; fails with LocationNotSetException without a
         * location and with NoBrochuresFoundException for an empty shelf.
         */
        Single<List<ShelfBrochureViewModel>> getShelfBrochures(FilterAndSortingSettings.Sorting sorting, boolean fromCache);

        /**
         * The running seasonal campaign's shelf; fails with NoBrochuresFoundException outside the
         * campaign's time frame.
         */
        Single<SeasonalShelf> getSeasonalShelf();

        boolean isSeasonalShelfEnabled();

        void toggleFavorite(Favorable favorable, Activity activity);
    }
}

/*
 * Defines the contract for the categories screen with three roles. A View renders categories, the
 * empty and error states and location targets. A Presenter receives that view's user and lifecycle
 * events. An Interactor loads category data as an RxJava Single and handles favorites and the
 * tracking opt-in. The presenter drives the view through its methods and calls the interactor;
 * when it toggles a favorite it passes a LoadPresenter along so the interactor can report the
 * opted-out case.
 */
package com.taltatia.zenrorix.categories;

import android.app.Activity;

import com.taltatia.common.location.UserLocation;
import com.taltatia.zenrorix.architecture.BasePresenter;
import com.taltatia.zenrorix.architecture.BaseView;
import com.taltatia.zenrorix.brochures.BrochureViewModel;
import com.taltatia.zenrorix.favorites.data.Favorable;

import io.reactivex.Single;

import java.util.List;

public interface Categories {

    interface View extends BaseView<Presenter> {
        void showEmptyView();
        void showErrorView();
        void showCategories(List<CategoriesViewModel> categories);
        void showOverflowBrochures(String titleText, List<BrochureViewModel> brochures);
        void showMallLocation(long shoppingCenterId);
        void showRetailerLocation(long retailerId, String retailerName);
        void showOptedOutMessage(Favorable element);
        void notifyUpdate();
        Activity getActivity();
    }

    interface Presenter extends BasePresenter<View> {
        void onFavoriteButtonClicked(Favorable favorable);
        void onLocationChanged(UserLocation userLocation);
        void onCategoryMoreClicked(CategoryHeaderViewModel categoryHeaderViewModel);
        void onDestroyView();
        void onSwipeToRefresh();
        void onReloadClicked();
        void onOptInClicked(Favorable favorable);
        void onBrochuresVisible(List<CategoryBrochureViewModel> categoryBrochureViewModels);
        void onCardLocationClicked(CategoryBrochureViewModel categoryBrochureViewModel);
        void onResume();
        void onSetUserVisibleHint();
        void onPause();
    }

    interface Interactor {
        /**
         * Callback handed to toggleFavorite so the interactor can report, without a return value,
         * that the favorite was not toggled and the opted-out message should be shown instead.
         */
        interface LoadPresenter {
            void showOptedOutMessage(Favorable element);
        }

        Single<List<CategoriesViewModel>> getCategories();
        void optInTracking();
        void toggleFavorite(LoadPresenter presenter, Favorable favorable, Activity activity);
    }
}

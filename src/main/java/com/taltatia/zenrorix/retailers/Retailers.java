/*
 * Declares the three roles of the retailers screen as nested interfaces. The View is implemented
 * by the fragment to switch screen states and launch other screens. The Presenter receives its
 * lifecycle steps and card events. The Interactor supplies brochures, favorite toggling and
 * favorite changes as RxJava types. The fragment passes itself to the presenter through onCreate
 * before it makes any other presenter call.
 */
package com.taltatia.zenrorix.retailers;

import android.app.Activity;

import com.taltatia.zenrorix.api.portal.model.BrochureNetworkModel;
import com.taltatia.zenrorix.brochures.BrochureViewModel;
import com.taltatia.zenrorix.favorites.data.Favorable;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public interface Retailers {

    interface Presenter {

        void onCreate(View view);

        void onCreateView();

        void onResume();

        void onCardClick(RetailersViewModel retailer);

        void onPause();

        void onDestroyView();

        void onDestroy();

        void onCardLocationClicked(RetailersViewModel retailer);

        void onCardFavoriteClick(RetailersViewModel retailersViewModel);

        void onReloadButtonPressed();

        void onSwipeToRefresh();

        void onLocationChanged();
    }

    interface View {
        void showRetailers(List<RetailersViewModel> retailersViewModels);

        void startBrochuresActivity(String shopName, ArrayList<BrochureViewModel> brochures);

        void showLoadingIndication();

        void showNetworkErrorView();

        void showEmptyView();

        void openMallDetailFragment(long shopOrMall);

        void openBrochureRetailerDetails(long shopOrMall, String brochureID);

        void notifyUpdate();

        void startBrochureViewer(BrochureViewModel brochureViewModel);

        /**
         * Returns the hosting Activity, which is the type Interactor.toggleFavorite expects as its
         * second argument.
         */
        Activity getActivity();
    }

    interface Interactor {
        Single<List<BrochureNetworkModel>> getBrochures();

        void toggleFavorite(Favorable model, Activity activity);

        Observable<String> getFavoriteChangeObservable();
    }

}

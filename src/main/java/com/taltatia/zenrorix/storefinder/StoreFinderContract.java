/*
 * Declares the contract for the map-based store finder. The view draws markers, moves the camera,
 * fills a bottom sheet and opens brochures. The interactor streams shopping locations and brochure
 * previews, and the presenter receives lifecycle, camera and click events. The interactor's
 * queries return Flowables, so results arrive one ShoppingLocation or BrochurePreview per emission
 * rather than as a list.
 */
package com.taltatia.zenrorix.storefinder;

import android.app.Activity;

import com.taltatia.zenrorix.api.malls_and_stores.MallsAndStoresApi;
import com.taltatia.zenrorix.repository.brochures.BrochurePreview;
import com.taltatia.zenrorix.repository.shoppinglocation.ShoppingLocation;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Flowable;

import java.util.List;

public interface StoreFinderContract {

    interface View {

        void addMarkerForShoppingLocation(MarkerViewModel marker);

        void revealFavoriteStar();

        void openViewerForBrochure(long brochureId, int contentPage, boolean isNewBrochure, String offerTitle, String tracking);

        void moveToLocation(double latitude, double longitude, boolean isFromGmapsLogic);

        void openReportWrongDataDialogFragment(MarkerViewModel marker);

        void complementStoresToMallInBottomSheet(List<MarkerViewModel> shoppingLocationViewModels);

        void complementBrochuresToBottomSheet(List<StoreBrochureViewModel> shoppingLocationViewModels);

        void displayMarkerDetailsInBottomSheet(MarkerViewModel marker);

        void showFilledStar();

        void showHollowStar();

        void setMapPaddingForCollapsedSheet();

        void displayNoBrochuresForStore();

        void clearMap();

        void showLoadingIndication();

        void hideProgressIndication();

        /**
         * Exposes the hosting Activity to the presenter and is the only view method that returns a
         * value.
         */
        Activity getActivity();
    }

    interface Interactor {

        Flowable<ShoppingLocation> getStoresForMall(long mallId);

        Flowable<BrochurePreview> getBrochuresForStore(long storeId);

        /**
         * Takes the visible map region as its north-west and south-east corners plus its center,
         * together with a filter, with each coordinate as a separate latitude or longitude double.
         */
        Flowable<ShoppingLocation> getStoresAndMalls(
            double northWestLatitude,
            double northWestLongitude,
            double southEastLatitude,
            double southEastLongitude,
            double centerLatitude,
            double centerLongitude,
            MallsAndStoresApi.Filter filter
        );
    }

    interface Presenter {

        /**
         * The only presenter method that hands it the view and the filter.
         */
        void onCreate(View view, MallsAndStoresApi.Filter filter);

        void onViewCreated();

        /**
         * Gets the camera target as a LatLng but the region corners as raw doubles, in the same
         * corner order as getStoresAndMalls, plus the zoom level.
         */
        void onCameraChange(
            LatLng cameraTarget,
            double northWestLatitude,
            double northWestLongitude,
            double southEastLatitude,
            double southEastLongitude,
            float zoom
        );

        void onMapReady();

        /**
         * Identifies the marker by its name String, whereas the sheet, report and favorite
         * callbacks pass a MarkerViewModel.
         */
        void onMarkerClicked(String markerName);

        void onShoppingLocationFromSheetClicked(MarkerViewModel marker);

        void onReportWrongDataIconClicked(MarkerViewModel marker);

        void onToggleFavorite(MarkerViewModel marker);

        void onBrochureClicked(long id, int contentPage, boolean isNewBrochure, String offerTitle, String tracking);

        void onBrochuresVisible(List<StoreBrochureViewModel> brochuresVisible);

        void onDestroy();

        void onDestroyView();
    }

}

/*
 * Drives a map-based store finder screen. It reacts to camera moves by loading nearby stores and
 * malls from the interactor, clustering them by a distance derived from the visible area, and
 * adding the resulting markers to the view one at a time. It also fills a bottom sheet with the
 * selected location's brochures or a mall's stores, and keeps a favourite star in sync through the
 * favourite repository. The view must be supplied in onCreate before any other callback runs,
 * because every callback dereferences it. Each running request is held in a Disposable field and
 * disposed before a replacement starts, so late results from an older request never reach the
 * view.
 */
package com.taltatia.zenrorix.storefinder;

import android.annotation.SuppressLint;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.location.UserLocation;
import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.api.malls_and_stores.MallsAndStoresApi;
import com.taltatia.zenrorix.favorites.data.Favorable;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.NullSubscription;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.storefinder.clustering.StickToNearbyClusterBuilder;
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class StoreFinderPresenter implements StoreFinderContract.Presenter {
    // This threshold defines the cluster distance (100th of the visible screen).
    private static final int CLUSTERING_SCREEN_FRACTION = 100;
    // This threshold defines the minimum distance that needs to be exceeded in order to initiate a marker update.
    private static final int MARKER_UPDATE_THRESHOLD_IN_METERS = 50;
    // This threshold defines the maximum number of markers that are accepted to reside on the map. Once it is exceeded by user
    // interaction the marker pool will be cleared.
    private static final int MARKER_CLEAR_THRESHOLD = 150;

    @NonNull
    private final StoreFinderContract.Interactor interactor;
    @NonNull
    private final LocationHelper locationHelper;
    @NonNull
    private final FavoriteRepository favoriteRepository;
    @NonNull
    private final SchedulersProvider schedulersProvider;
    @NonNull
    private TrackBrochureImpressionUseCase trackBrochureImpressionUseCase;
    @NonNull
    private final BrochurePreviewToStoreBrochureViewModelMapper viewModelMapper;
    @NonNull
    private final ShoppingLocationToMarkerViewModelMapper shoppingLocationToMarkerViewModelMapper;
    @NonNull
    private final ClusterMarkerViewModelToMarkerViewModelMapper clusterMarkerViewModelToMarkerViewModelMapper;

    /**
     * Markers already on the map, keyed by model id; used both to skip re-adding a location seen
     * on an earlier camera move and to resolve a clicked marker id back to its view model.
     */
    @NonNull
    private final Map<String, MarkerViewModel> loadedViewModels = new HashMap<>();

    /**
     * Each Disposable starts as a NullSubscription so the unconditional dispose calls work before
     * the first real request has been made.
     */
    @Nullable
    private Disposable storesAndMallsDisposable = new NullSubscription();
    @Nullable
    private Disposable complementingBrochuresDisposable = new NullSubscription();
    @Nullable
    private Disposable complementingStoresDisposable = new NullSubscription();
    @Nullable
    private Disposable favoriteDisposable = new NullSubscription();
    @Nullable
    private Disposable isFavoritedDisposable = new NullSubscription();

    /**
     * Camera centre of the last accepted update; null until the first camera change, which
     * therefore always triggers a load.
     */
    @Nullable
    private LatLng formerPosition;
    @Nullable
    private StoreFinderContract.View view;
    /**
     * The location shown in the bottom sheet; the favourite star and filter auto-selection both
     * depend on whether it is set.
     */
    @Nullable
    private MarkerViewModel currentMarker;

    /**
     * Starts at 0, so the first camera change with a non-zero zoom also clears the map.
     */
    private float formerZoom;
    /**
     * Last non-empty brochure list shown for a store; used to give each visible brochure its
     * position for impression tracking.
     */
    private List<StoreBrochureViewModel> storeBrochureViewModels;
    private MallsAndStoresApi.Filter filter;

    StoreFinderPresenter(@NonNull final StoreFinderContract.Interactor interactor,
                         @NonNull final LocationHelper locationHelper,
                         @NonNull final FavoriteRepository favoriteRepository,
                         @NonNull final SchedulersProvider schedulersProvider,
                         @NonNull final TrackBrochureImpressionUseCase trackBrochureImpressionUseCase,
                         @NonNull final BrochurePreviewToStoreBrochureViewModelMapper viewModelMapper,
                         @NonNull final ShoppingLocationToMarkerViewModelMapper shoppingLocationToMarkerViewModelMapper,
                         @NonNull final ClusterMarkerViewModelToMarkerViewModelMapper clusterMarkerViewModelToMarkerViewModelMapper) {
        this.interactor = interactor;
        this.locationHelper = locationHelper;
        this.favoriteRepository = favoriteRepository;
        this.schedulersProvider = schedulersProvider;
        this.trackBrochureImpressionUseCase = trackBrochureImpressionUseCase;
        this.viewModelMapper = viewModelMapper;
        this.shoppingLocationToMarkerViewModelMapper = shoppingLocationToMarkerViewModelMapper;
        this.clusterMarkerViewModelToMarkerViewModelMapper = clusterMarkerViewModelToMarkerViewModelMapper;
    }

    @Override
    public void onCreate(@NonNull final StoreFinderContract.View view, @NonNull final MallsAndStoresApi.Filter filter) {
        this.view = view;
        this.filter = filter;
    }

    @Override
    public void onDestroy() {
        // Releases the map and bottom-sheet loads; the favourite subscriptions are released
        // separately in onDestroyView.
        storesAndMallsDisposable.dispose();
        complementingBrochuresDisposable.dispose();
        complementingStoresDisposable.dispose();
    }

    @Override
    public void onViewCreated() {
        // Any favourite change reveals the star and re-queries the status of the selected
        // location, so the star reflects changes made elsewhere.
        favoriteDisposable = favoriteRepository.getFavoriteChangeObservable()
                .subscribe(
                    (favoriteName) -> {
                        view.revealFavoriteStar();
                        if (currentMarker != null) {
                            updateFavoriteStatus(currentMarker);
                        }
                    }, Hipster::e);
    }

    @Override
    public void onDestroyView() {
        favoriteDisposable.dispose();
        isFavoritedDisposable.dispose();
    }

    @Override
    public void onMapReady() {
        // Without a known user location the camera is left where the map placed it.
        UserLocation userLocation = locationHelper.getUserLocation();
        if (userLocation == null) {
            return;
        }
        view.moveToLocation(userLocation.getLatitude(), userLocation.getLongitude(), false);
    }

    @Override
    public void onCameraChange(@NonNull final LatLng position, double northLat, double westLng, double southLat,
                               double eastLng, float zoom) {
        Hipster.d("camera position changed. ");

        // Small pans are ignored: a move of 40 m from the last accepted centre does nothing, while
        // a move of 60 m reloads.
        if (formerPosition == null ||
                (DistanceUtil.distanceInMeters(formerPosition, position) > MARKER_UPDATE_THRESHOLD_IN_METERS)) {
            formerPosition = position;
            view.showLoadingIndication();
            // Cancels the previous load so its remaining, paced markers are not added after the
            // camera has moved on.
            storesAndMallsDisposable.dispose();

            // check if we need to clear the map
            if (loadedViewModels.size() > MARKER_CLEAR_THRESHOLD || formerZoom != zoom) {
                // The map is cleared once more than 150 markers are held, or whenever the zoom
                // changes, because clusters built for the old visible extent no longer match the
                // new one.
                view.clearMap();
                loadedViewModels.clear();
            }

            formerZoom = zoom;

            // calculate cluster distance
            LatLng nw = new LatLng(northLat, westLng);
            LatLng se = new LatLng(southLat, eastLng);
            // The cluster distance is the screen diagonal divided by 100; a visible diagonal of
            // 5000 m gives 50 m, so markers closer than that are merged.
            final double clusterDistance = (DistanceUtil.distanceInMeters(nw, se)/CLUSTERING_SCREEN_FRACTION);

            // The pipeline maps each location to a marker view model, collects them into one list
            // so clustering sees the whole set, emits the clusters again one by one, and maps each
            // cluster back to a single marker view model.
            storesAndMallsDisposable = interactor.getStoresAndMalls(position.latitude, position.longitude,
                    northLat, westLng, southLat, eastLng, filter)
                    .map(shoppingLocationToMarkerViewModelMapper::map)
                    .toList()
                    .toFlowable()
                    .flatMap(markerViewModels -> {
                        StickToNearbyClusterBuilder<MarkerViewModel> clusterBuilder =
                                new StickToNearbyClusterBuilder<>(clusterDistance);

                        for (MarkerViewModel viewModel : markerViewModels) {
                            clusterBuilder.cluster(viewModel);
                        }
                        return Flowable.fromIterable(clusterBuilder.build());
                    })
                    .map(clusterMarkerViewModelToMarkerViewModelMapper::map)
                    .onBackpressureBuffer()
                    /* Add a flow control with zip mechanism to avoid backpressure. Each
                     item gets a delay of 100 ms.*/
                    .zipWith(Flowable.interval(100, TimeUnit.MILLISECONDS)
                                    .subscribeOn(schedulersProvider.io())
                                    .observeOn(schedulersProvider.ui())
                                    .onBackpressureDrop(),
                            (item, interval) -> item)
                    .subscribe(currentMarkerViewModel -> {
                                /* Display the first found shopping location in bottom sheet if this
                               event is the result of an applied filter. */
                                if (currentMarker == null &&
                                        filter.getMode() != MallsAndStoresApi.FilterMode.NONE) {
                                    // Runs at most once per selection: after currentMarker is set,
                                    // later markers in the stream skip this branch, and only an
                                    // active filter triggers it.
                                    view.displayMarkerDetailsInBottomSheet(currentMarkerViewModel);
                                    currentMarker = currentMarkerViewModel;
                                    updateFavoriteStatus(currentMarker);
                                    loadAdditionalCardContent(currentMarkerViewModel);
                                    view.setMapPaddingForCollapsedSheet();
                                    view.moveToLocation(currentMarkerViewModel.getLat(),
                                            currentMarkerViewModel.getLng(), false);
                                }

                                // Markers already placed by an earlier load are not added twice.
                                if (!loadedViewModels.containsKey(currentMarkerViewModel.getModelId())) {
                                    loadedViewModels.put(currentMarkerViewModel.getModelId(), currentMarkerViewModel);
                                    view.addMarkerForShoppingLocation(currentMarkerViewModel);
                                }
                            },
                            throwable -> {
                                Hipster.e(throwable, "Error occurred processing malls and stores request. ");
                                // The loading indicator is hidden on both error and completion; a
                                // load disposed by a newer camera move ends with neither, and the
                                // newer load shows the indicator again.
                                view.hideProgressIndication();
                            },
                            () -> view.hideProgressIndication()
                    );
        }
    }

    @Override
    public void onMarkerClicked(final @NonNull String markerId) {
        // An unknown id yields null, which also clears the current selection while leaving the
        // bottom sheet untouched.
        final MarkerViewModel markerViewModel = loadedViewModels.get(markerId);
        currentMarker = markerViewModel;

        if (markerViewModel != null) {
            view.displayMarkerDetailsInBottomSheet(markerViewModel);
            updateFavoriteStatus(markerViewModel);
            loadAdditionalCardContent(markerViewModel);
            view.setMapPaddingForCollapsedSheet();
            // Unlike the automatic selection after filtering, a tap animates the camera to the
            // marker.
            view.moveToLocation(markerViewModel.getLat(), markerViewModel.getLng(), true);
        }
    }

    @Override
    public void onBrochureClicked(long brochureId, int page, boolean isPartner, final String source, final String origin) {
        view.openViewerForBrochure(brochureId, page, isPartner, source, origin);
    }

    @Override
    public void onReportWrongDataIconClicked(@NonNull MarkerViewModel currentMarker) {
        view.openReportWrongDataDialogFragment(currentMarker);
    }

    @Override
    public void onShoppingLocationFromSheetClicked(@NonNull MarkerViewModel markerViewModel) {
        // Selecting from the sheet updates the details but does not move the camera or change the
        // map padding.
        currentMarker = markerViewModel;
        view.displayMarkerDetailsInBottomSheet(markerViewModel);
        updateFavoriteStatus(markerViewModel);
        loadAdditionalCardContent(markerViewModel);
    }

    @Override
    public void onToggleFavorite(@NonNull MarkerViewModel markerViewModel) {
        // Locations without a Favorable cannot be favourited, so the tap is ignored.
        final Favorable favorable = markerViewModel.getFavorable();
        if (favorable == null) {
            return;
        }

        if (isFavoritedDisposable != null) {
            isFavoritedDisposable.dispose();
        }
        // The status is read before the toggle, and the toggle runs only after that lookup
        // terminates, so the star is drawn in its post-toggle state: a location that is currently
        // a favourite shows a hollow star.
        isFavoritedDisposable = favoriteRepository.isFavorited(favorable)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .doAfterTerminate(() -> favoriteRepository.privacyAwareToggleFavorite("StoreFinder",
                        markerViewModel.getFavorable(), view.getActivity()))
                .subscribe((isFavorite) -> {
                    if (isFavorite) {
                        view.showHollowStar();
                    } else {
                        view.showFilledStar();
                    }
                }, Hipster::e);
    }

    @SuppressLint("CheckResult") // checkResult is not necessary here
    @Override
    public void onBrochuresVisible(final List<StoreBrochureViewModel> visibleStoreBrochureViewModels) {
        // Positions are 1-based within the last loaded brochure list: the third brochure reports
        // 3, a brochure not in the list reports 0, and -1 is reported when no list has been loaded
        // yet.
        trackBrochureImpressionUseCase.run(visibleStoreBrochureViewModels, viewModel -> {
                    if (storeBrochureViewModels == null) {
                        return -1;
                    } else {
                        return storeBrochureViewModels.indexOf(viewModel) + 1;
                    }
                },
                "store_finder_store_details_card",
                false);
    }

    /**
     * Unlike onToggleFavorite, this only reads the status, so a favourite shows a filled star.
     */
    private void updateFavoriteStatus(MarkerViewModel markerViewModel) {
        final Favorable favorable = markerViewModel.getFavorable();
        if (favorable == null) {
            return;
        }

        // Only one favourite lookup is kept alive, so a slow answer for a previously selected
        // location cannot overwrite the star.
        if (isFavoritedDisposable != null) {
            isFavoritedDisposable.dispose();
        }
        isFavoritedDisposable = favoriteRepository.isFavorited(favorable)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe((isFavorite) -> {
                    if (isFavorite) {
                        view.showFilledStar();
                    } else {
                        view.showHollowStar();
                    }
                }, Hipster::e);
    }

    private void loadAdditionalCardContent(MarkerViewModel markerViewModel) {
        // Both loads are cancelled first so results for a previously selected location cannot land
        // in the sheet of the new one.
        complementingBrochuresDisposable.dispose();
        complementingStoresDisposable.dispose();
        // Only stores and malls get extra content; other marker types leave the sheet as already
        // displayed.
        if (markerViewModel.getType() == MarkerViewModel.Type.STORE) {
            complementingBrochuresDisposable = interactor.getBrochuresForStore(markerViewModel.getTypeId())
                    .map(viewModelMapper::map)
                    .toList()
                    .subscribe(brochurePreviewViewModels -> {
                        // An empty result keeps the previously stored list for impression tracking
                        // and shows the no-brochures state instead.
                        if (!brochurePreviewViewModels.isEmpty()) {
                            storeBrochureViewModels = brochurePreviewViewModels;
                            view.complementBrochuresToBottomSheet(brochurePreviewViewModels);
                        } else {
                            view.displayNoBrochuresForStore();
                        }
                    }, Hipster::e);
        } else if (markerViewModel.getType() == MarkerViewModel.Type.MALL) {
            complementingStoresDisposable = interactor.getStoresForMall(markerViewModel.getTypeId())
                    .map(shoppingLocationToMarkerViewModelMapper::map)
                    .toList()
                    .subscribe(view::complementStoresToMallInBottomSheet, Hipster::e);
        }
    }
}

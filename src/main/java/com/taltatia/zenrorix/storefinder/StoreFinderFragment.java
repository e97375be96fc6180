/*
 * A map screen of shopping locations with a bottom sheet that shows details for a tapped marker,
 * acting as the StoreFinderContract.View that the injected presenter drives. onCreate injects
 * dependencies and passes the filter from the arguments to the presenter. onCreateView binds the
 * widgets, sizes the sheet and loads the map asynchronously; map camera-idle events, marker taps,
 * sheet item taps and brochure visibility are all forwarded to the presenter. The presenter
 * answers through the public view methods, which add markers, move the camera and fill the sheet.
 * googleMap is null until the map callback has run, so the methods that use it without a check
 * must only be called after presenter.onMapReady.
 */
package com.taltatia.zenrorix.storefinder;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taltatia.common.cards.BrochureCardViewHolder;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.navigation.BrochureViewerIntentBuilder;
import com.taltatia.common.tracking.impression.ImpressionTracker;
import com.taltatia.common.tracking.impression.ImpressionTrackingUtils;
import com.taltatia.common.tracking.impression.ViewHolderWithVisibility;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.api.malls_and_stores.MallsAndStoresApi;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.map.ReportWrongDataFragment;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;
import com.taltatia.zenrorix.tracking.screen.TrackableScreenData;
import com.taltatia.zenrorix.util.AddressUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.squareup.picasso.Picasso;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

public class StoreFinderFragment extends Fragment implements StoreFinderContract.View {

    /**
     * Bundle keys for the fragment arguments; getInstance writes ARG_FILTER_ID and ARG_MODE and
     * onCreate reads them back.
     */
    public static final String ARG_FILTER_ID = "extraFilterId";
    public static final String ARG_SOURCE = "extraSource";
    public static final String ARG_MODE = "extraMode";

    @SuppressWarnings("unused")
    @BindView(R.id.fragmentStorefinderMapView)
    MapView mapView;
    @SuppressWarnings("unused")
    @BindView(R.id.fragmentStorefinderBottomSheetAddressDivider)
    View addressDivider;
    @SuppressWarnings("unused")
    @BindView(R.id.fragmentStorefinderProgressbar)
    ProgressBar progressIndicator;
    @SuppressWarnings("unused")
    @BindView(R.id.fragmentStorefinderBottomSheet)
    NestedScrollView bottomSheet;
    @SuppressWarnings("unused")
    @BindView(R.id.fragmentStorefinderBottomSheetAddressContainer)
    RelativeLayout bottomSheetAddressContainer;
    @SuppressWarnings("unused")
    @BindView(R.id.fragmentStorefinderBottomSheetBrochuresContainer)
    RelativeLayout bottomSheetBrochuresContainer;
    @SuppressWarnings("unused")
    @BindView(R.id.fragmentStorefinderBottomSheetAggregatedStoresContainer)
    LinearLayout bottomSheetAggregatedStoresContainer;
    @SuppressWarnings("unused")
    @BindView(R.id.fragmentStorefinderBottomSheetHeaderContainer)
    RelativeLayout bottomSheetHeaderContainer;
    @SuppressWarnings("unused")
    @BindView(R.id.fragmentStorefinderBottomSheetOpeningHoursContainer)
    RelativeLayout bottomSheetOpeningHoursContainer;
    @SuppressWarnings("unused")
    @BindView(R.id.fragmentStorefinderBottomSheetPhoneContainer)
    RelativeLayout bottomSheetPhoneContainer;
    @SuppressWarnings("unused")
    @BindView(R.id.fragmentStorefinderBottomSheetAggregatedStoresRecycler)
    RecyclerView bottomSheetAggregatedStoresRecycler;
    @SuppressWarnings("unused")
    @BindView(R.id.fragmentStorefinderBottomSheetReportWrongDataIcon)
    ImageView reportWrongDataIcon;
    @SuppressWarnings("unused")
    @BindView(R.id.fragmentStorefinderBottomSheetStarIcon)
    ImageView favoriteStar;
    @SuppressWarnings("unused")
    @BindView(R.id.fragmentStorefinderBottomSheetPublisherTitle)
    TextView title;
    @SuppressWarnings("unused")
    @BindView(R.id.fragmentStorefinderBottomSheetAddressLine)
    TextView addressLines;
    @SuppressWarnings("unused")
    @BindView(R.id.fragmentStorefinderBottomSheetHereMapsLine)
    TextView hereMaps;
    @SuppressWarnings("unused")
    @BindView(R.id.fragmentStorefinderBottomSheetOpenIndicationText)
    TextView openIndicationText;
    @SuppressWarnings("unused")
    @BindView(R.id.fragmentStorefinderBottomSheetOpeningHoursLine)
    TextView openingHoursLines;
    @SuppressWarnings("unused")
    @BindView(R.id.fragmentStorefinderBottomSheetPhoneLine)
    TextView phoneLine;
    @SuppressWarnings("unused")
    @BindView(R.id.fragmentStorefinderBottomSheetDistanceText)
    TextView distanceText;
    @SuppressWarnings("unused")
    @BindView(R.id.fragmentStorefinderBottomSheetBrochurerecycler)
    RecyclerView brochureRecycler;
    @SuppressWarnings("unused")
    @BindView(R.id.fragmentStorefinderBottomSheetLoadingBrochuresTextView)
    TextView brochuresLoadingTextView;
    @SuppressWarnings("unused")
    @BindView(R.id.fragmentStorefinderBottomSheetNoBrochuresIcon)
    ImageView noBrochuresIcon;
    @SuppressWarnings("unused")
    @BindView(R.id.fragmentStorefinderBottomSheetNoBrochuresText)
    TextView noBrochuresText;
    @BindView(R.id.fragmentStorefinderBottomSheetAdditionalInformation)
    TextView additionalInformation;

    /**
     * Zoom that moveToLocation always applies; it sits inside the 13 to 18 zoom range set once the
     * map is ready.
     */
    private static final int MAP_DEFAULT_ZOOM = 16;

    /**
     * Share of the screen height used as the sheet's peek height; for example, a 1920 px tall
     * display gives a peek of 960 px.
     */
    private static final double PEEK_PROPORTION = 0.5;
    /**
     * Computed in onCreateView and used as the sheet's minimum height, its collapsed peek, and the
     * map's bottom padding, so map content stays above the collapsed sheet.
     */
    int peekHeight;
    /**
     * Stays false when the fragment has no arguments; with arguments but no matching key, onCreate
     * reads true.
     */
    private boolean favoriteStarVisible;

    @Inject
    StoreFinderContract.Presenter presenter;

    private BottomSheetBehavior<NestedScrollView> bottomSheetBehavior;
    /**
     * Assigned only inside the getMapAsync callback, so it is null until the map has loaded.
     */
    GoogleMap googleMap;

    @Inject
    Picasso picasso;

    @Inject
    BottomSheetBrochuresAdapter bottomSheetBrochuresAdapter;

    @Inject
    AggregatedStoresAdapter aggregatedStoresAdapter;

    /**
     * Maps each Google Maps marker id to its wrapper, so the marker click listener can turn a
     * tapped marker into the model id the presenter needs. It is emptied together with the map in
     * clearMap.
     */
    private final Map<String, AnimatedShoppingLocationMarker> activeMarkers = new HashMap<>();

    /**
     * Key for the MapView's own state, stored as a nested bundle inside the fragment's saved
     * state.
     */
    private static final String KEY_MAP_SAVED_STATE = "mapState";

    /**
     * Private, so the star visibility can only be set through getInstance.
     */
    private static final String ARG_FAVORITE_STAR_VISIBLE = "extraFavoritesEnabled";

    @Inject
    ScreenTrackingManager screenTrackingManager;

    /**
     * filterMode must be the exact name of a MallsAndStoresApi.FilterMode constant, because
     * onCreate turns it back into the enum with valueOf. Keeping the values in the arguments
     * bundle lets them survive recreation of the fragment.
     */
    public static StoreFinderFragment getInstance(@NonNull final String filterMode, @NonNull final String filterId, final boolean favoriteStarVisible) {
        StoreFinderFragment fragment = new StoreFinderFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_FILTER_ID, filterId);
        bundle.putString(ARG_MODE, filterMode);
        bundle.putBoolean(ARG_FAVORITE_STAR_VISIBLE, favoriteStarVisible);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, since presenter, picasso and the adapters are all used later
        // in this method and in onCreateView.
        AppDependencyInjection.getComponent(requireActivity()).inject(this);

        // Fallback filter, used only when the fragment was created without an arguments bundle.
        MallsAndStoresApi.FilterMode filterMode = MallsAndStoresApi.FilterMode.NONE;
        String filterId = "0";

        if (getArguments() != null) {
            // valueOf throws if the stored mode is missing or does not name a constant.
            filterMode = MallsAndStoresApi.FilterMode.valueOf(getArguments().getString(ARG_MODE));
            filterId = getArguments().getString(ARG_FILTER_ID, "0");
            favoriteStarVisible = getArguments().getBoolean(ARG_FAVORITE_STAR_VISIBLE, true);
        }

        // The presenter receives this view here, before onCreateView has bound any widgets.
        presenter.onCreate(this, new MallsAndStoresApi.Filter(filterMode, filterId));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_storefinder, container, false);

        ButterKnife.bind(this, rootView);
        // Converts the 0.5 proportion into pixels, and it must run before prepareOtherViews, which
        // passes peekHeight to the sheet behavior.
        peekHeight = (int) (getResources().getDisplayMetrics().heightPixels * PEEK_PROPORTION);

        // Keeps the expanded sheet at least as tall as the collapsed peek.
        bottomSheet.setMinimumHeight(peekHeight);

        // Both calls use the widgets bound by ButterKnife above. The saved state is handed on so
        // the map can restore its own nested bundle.
        prepareMapView(savedInstanceState);
        prepareOtherViews();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Called only after onCreateView has bound and prepared all widgets.
        presenter.onViewCreated();

        // Routes brochure card taps straight to the presenter.
        bottomSheetBrochuresAdapter.setListener(presenter::onBrochureClicked);
    }

    @Override
    public void onStart() {
        super.onStart();
        // MapView needs each host lifecycle event forwarded to it to start, resume, pause and stop
        // its rendering.
        mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        // The map is paused and stopped before super, the reverse of start and resume.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @Override
    public void onLowMemory() {
        // mapView is set to null in onDestroyView, so this callback can arrive when no map view
        // exists.
        if (mapView != null) {
            mapView.onLowMemory();
        }
        super.onLowMemory();
    }

    /**
     * The map writes into its own bundle, and prepareMapView reads it back under
     * KEY_MAP_SAVED_STATE.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            Bundle mapState = new Bundle();
            mapView.onSaveInstanceState(mapState);
            outState.putBundle(KEY_MAP_SAVED_STATE, mapState);
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is told first, while the map and its markers still exist.
        presenter.onDestroyView();
        // Clear map when destroying
        if (googleMap != null) {
            googleMap.clear();
        }
        // The MapView belongs to this view, so it is destroyed with it.
        if (mapView != null) {
            mapView.onDestroy();
            // Nulling the field makes onDestroy, onLowMemory and onSaveInstanceState skip the map,
            // so mapView.onDestroy runs only once.
            mapView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The field is null if onCreateView never ran; otherwise the tracking added in
        // prepareOtherViews is removed here.
        if (brochureRecycler != null) {
            ImpressionTrackingUtils.removeImpressionTracking(brochureRecycler);
        }
        // Covers the case where onDestroyView did not already destroy and clear the map view.
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
        presenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Needs googleMap to be non-null. The wrapper is passed to Picasso as the load target, so the
     * marker's icon is set only when the image arrives. Store and mall markers load their remote
     * image resized from dp to pixels; for example, 40 dp at a density of 2.0 becomes 80 px.
     * Cluster markers use a local drawable chosen by whether any offers exist.
     */
    @Override
    public void addMarkerForShoppingLocation(MarkerViewModel markerViewModel) {
        MarkerOptions markerOptions = new MarkerOptions().position(markerViewModel.getLatLng());
        AnimatedShoppingLocationMarker marker = new AnimatedShoppingLocationMarker(googleMap.addMarker(markerOptions), markerViewModel.getModelId());
        // Stored under the map's own marker id, the id the click listener receives.
        activeMarkers.put(marker.marker.getId(), marker);
        if (markerViewModel.getType() != MarkerViewModel.Type.CLUSTER) {
            final int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, markerViewModel.getMarkerWidth(), getResources().getDisplayMetrics());
            final int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, markerViewModel.getMarkerHeight(), getResources().getDisplayMetrics());
            picasso.load(markerViewModel.getMarkerUrl())
                    .resize(width, height)
                    .into(marker);
        } else {
            picasso.load(markerViewModel.isHasOffers() ? R.drawable.multiple_stores_offers : R.drawable.multiple_stores)
                    .into(marker);
        }
    }

    @Override
    public void moveToLocation(double lat, double lng, boolean animate) {
        // Always zooms to MAP_DEFAULT_ZOOM, whatever the current zoom is; animate picks a smooth
        // transition or an instant jump.
        LatLng latLng = new LatLng(lat, lng);
        CameraPosition position = new CameraPosition.Builder()
                .target(latLng)
                .zoom(MAP_DEFAULT_ZOOM)
                .build();

        if (animate) {
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(position));
        } else {
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(position));
        }
    }

    @Override
    public void displayMarkerDetailsInBottomSheet(MarkerViewModel markerViewModel) {
        // STORE and MALL show the single-location layout; every other type, such as CLUSTER, shows
        // the aggregated store list.
        if (markerViewModel.getType() == MarkerViewModel.Type.STORE || markerViewModel.getType() == MarkerViewModel.Type.MALL) {
            displayShoppingLocationInfoInBottomSheet(markerViewModel);
        } else {
            displayAggregatedStoresInBottomSheet(markerViewModel);
        }
        // Only a hidden sheet is brought up to its collapsed peek, so a sheet the user has already
        // expanded stays expanded.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        // The sections above changed visibility, so the sheet is remeasured.
        bottomSheet.requestLayout();
    }

    @Override
    public void showLoadingIndication() {
        progressIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressIndication() {
        // INVISIBLE rather than GONE keeps the bar's layout space, so nearby views do not shift.
        progressIndicator.setVisibility(View.INVISIBLE);
    }

    @Override
    public void clearMap() {
        // An IllegalArgumentException from the map is logged through Hipster rather than thrown.
        try {
            googleMap.clear();
        } catch (IllegalArgumentException e) {
            Hipster.e(e, "Failed clearing markers. ");
        }

        // Runs even if clearing failed, so the click listener never resolves ids of markers that
        // were removed.
        activeMarkers.clear();
    }

    @Override
    public void complementBrochuresToBottomSheet(List<StoreBrochureViewModel> brochureViewModels) {
        // Replaces the loading or empty state with the brochure grid.
        bottomSheetBrochuresAdapter.updateItems(brochureViewModels);
        noBrochuresIcon.setVisibility(View.GONE);
        noBrochuresText.setVisibility(View.GONE);
        brochuresLoadingTextView.setVisibility(View.INVISIBLE);
        brochureRecycler.setVisibility(View.VISIBLE);
        bottomSheet.requestLayout();

        // The tracker exists only if prepareOtherViews attached impression tracking to this
        // recycler.
        ImpressionTracker impressionTracker = ImpressionTrackingUtils.getImpressionTracker(brochureRecycler);

        if (impressionTracker != null) {
            // Track visible brochures after a short delay
            new Handler().postDelayed(impressionTracker::trackImpressionNow, 500);
        }
    }

    @Override
    public void displayNoBrochuresForStore() {
        // The reverse of complementBrochuresToBottomSheet: the loading text and grid give way to
        // the empty-state icon and text.
        brochuresLoadingTextView.setVisibility(View.INVISIBLE);
        brochureRecycler.setVisibility(View.INVISIBLE);
        noBrochuresIcon.setVisibility(View.VISIBLE);
        noBrochuresText.setVisibility(View.VISIBLE);
        bottomSheet.requestLayout();
    }

    @Override
    public void openViewerForBrochure(long brochureId, int brochurePosition, boolean isDynamic, String sourceAdFormat, String sourcePlacement) {
        // A null ad format or placement is replaced by an empty string; the page type and the
        // source element and feature are fixed for this screen.
        startActivity(new BrochureViewerIntentBuilder()
                .setBrochureId(brochureId)
                .setDynamicBrochure(isDynamic)
                .setPageType("RetailerStoresMapScreen")
                .setSourceAdFormat(sourceAdFormat != null ? sourceAdFormat : "")
                .setSourcePlacement(sourcePlacement != null ? sourcePlacement : "")
                .setSourceElement("brochure")
                .setSourceFeature("store_finder_store_details_card")
                .build(getActivity()));
    }

    @Override
    public void openReportWrongDataDialogFragment(final MarkerViewModel markerViewModel) {
        // getFragmentManager is null when the fragment is not attached; in that case no dialog is
        // shown.
        final FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            ReportWrongDataFragment.newInstance(markerViewModel)
                    .show(fragmentManager, ReportWrongDataFragment.class.getSimpleName());
        }
    }

    @Override
    public void complementStoresToMallInBottomSheet(List<MarkerViewModel> clusteredItems) {
        // Loads the stores belonging to a mall into the aggregated list and shows it.
        aggregatedStoresAdapter.updateItems(clusteredItems);
        bottomSheetAggregatedStoresRecycler.setVisibility(View.VISIBLE);
        bottomSheet.requestLayout();
    }

    @Override
    public void showFilledStar() {
        // The favorite star click listener sets the star to INVISIBLE; presenter calls to this
        // method, showHollowStar and revealFavoriteStar update and restore it.
        favoriteStar.setImageDrawable(getResources().getDrawable(R.drawable.ic_star_red_24dp));
    }

    @Override
    public void showHollowStar() {
        favoriteStar.setImageDrawable(getResources().getDrawable(R.drawable.ic_star_border_grey_24dp));
    }

    @Override
    public void revealFavoriteStar() {
        // Respects the argument from getInstance, so a star disabled for this screen never
        // reappears.
        if (favoriteStarVisible) {
            favoriteStar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setMapPaddingForCollapsedSheet() {
        // Same padding the sheet callback applies on STATE_COLLAPSED.
        googleMap.setPadding(0, 0, 0, peekHeight);
    }

    private void prepareMapView(final Bundle savedInstanceState) {
        // Null when there is no saved state or no nested map bundle, in which case the map starts
        // fresh.
        Bundle mapViewSavedInstanceState = savedInstanceState != null ? savedInstanceState.getBundle(KEY_MAP_SAVED_STATE) : null;
        mapView.onCreate(mapViewSavedInstanceState);
        mapView.onResume();

        try {
            // A failure is logged through Hipster and setup carries on to getMapAsync.
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            Hipster.e(e, "Could not initialize map").send();
        }

        StoreFinderFragment fragment = this;
        // The map arrives later on the main thread. googleMap is assigned first so that every view
        // method the presenter calls after onMapReady can use it.
        mapView.getMapAsync(googleMap -> {
            fragment.googleMap = googleMap;

            // Camera zoom is limited to the range 13 to 18.
            googleMap.setMaxZoomPreference(18);
            googleMap.setMinZoomPreference(13);

            // The my-location layer is enabled only when fine location permission is granted;
            // without it the map would throw a SecurityException.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                googleMap.setMyLocationEnabled(true);
            }

            // Fires after each camera movement ends. The presenter receives the centre, the
            // south-west and north-east corners of the visible area, and the zoom.
            googleMap.setOnCameraIdleListener(() -> {
                CameraPosition cameraPosition = googleMap.getCameraPosition();
                VisibleRegion visibleRegion = googleMap.getProjection().getVisibleRegion();
                fragment.presenter.onCameraChange(cameraPosition.target, visibleRegion.latLngBounds.southwest.latitude, visibleRegion.latLngBounds.southwest.longitude,
                        visibleRegion.latLngBounds.northeast.latitude, visibleRegion.latLngBounds.northeast.longitude, cameraPosition.zoom);
            });

            // Returning true consumes the tap and suppresses the map's default marker behavior. An
            // id not in activeMarkers is logged and returns false, so the default behavior still
            // runs.
            googleMap.setOnMarkerClickListener(marker -> {
                AnimatedShoppingLocationMarker shoppingLocationMarker = fragment.activeMarkers.get(marker.getId());
                if (shoppingLocationMarker != null) {
                    fragment.presenter.onMarkerClicked(shoppingLocationMarker.getModelId());
                    return true;
                } else {
                    Hipster.e("Location Marker is null").send();
                    return false;
                }
            });

            // Called last, once googleMap and both listeners are in place.
            fragment.presenter.onMapReady();
        });
    }

    private void prepareOtherViews() {
        // The aggregated stores list is vertical, and tapping a row reports that location to the
        // presenter.
        bottomSheetAggregatedStoresRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        bottomSheetAggregatedStoresRecycler.setAdapter(aggregatedStoresAdapter);
        aggregatedStoresAdapter.setShoppingLocationClickListener(presenter::onShoppingLocationFromSheetClicked);

        progressIndicator.setIndeterminate(true);

        // The brochure grid's column count comes from an integer resource, so it can differ by
        // device configuration.
        brochureRecycler.setLayoutManager(new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.grid_columns)));
        brochureRecycler.setAdapter(bottomSheetBrochuresAdapter);

        StoreFinderFragment fragment = this;
        // The callback keeps only brochure card holders that are at least 25 percent visible and
        // collects their view models on the tracking utility's single-thread scheduler. Non-empty
        // lists go to the presenter, and errors go to Hipster.e.
        ImpressionTrackingUtils.addImpressionTracking(brochureRecycler, 0.25f, 1000, ((List<ViewHolderWithVisibility> viewHolderVisibilityList) ->
                Flowable.fromIterable(viewHolderVisibilityList)
                        .filter(viewHolderWithVisibility -> viewHolderWithVisibility.getViewHolder() instanceof BrochureCardViewHolder &&
                                (viewHolderWithVisibility.getPercentageVisible() >= 0.25)
                        )
                        .map(viewHolder -> ((BrochureCardViewHolder) viewHolder.getViewHolder()).getStoreBrochureViewModel())
                        .toList()
                        .subscribeOn(ImpressionTrackingUtils.SINGLE_THREAD_SCHEDULER)
                        .subscribe((brochureViewModelList) -> {
                            if (fragment.presenter != null && !brochureViewModelList.isEmpty()) {
                                fragment.presenter.onBrochuresVisible(brochureViewModelList);
                            }
                        }, Hipster::e)
        ));

        // One instance with a random UUID is created per view creation and reused on every
        // expansion of the sheet.
        TrackableScreenData trackableScreenData = new TrackableScreenData("store_details", UUID.randomUUID().toString());

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setPeekHeight(peekHeight);
        // The sheet stays hidden until displayMarkerDetailsInBottomSheet shows a marker.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            // Nothing in this callback sets the flag back to false, so the full-size tracking in
            // onSlide runs at most once per callback instance.
            boolean fullSizeTracked = false;

            // True while the details screen pushed on expansion is still on the tracking stack.
            boolean detailsScreenPushed = false;

            @Override
            public void onStateChanged(@NonNull View bottomsheetView, int newState) {
                // State handling is posted to run later on this thread. The googleMap check skips
                // padding and tracking if the sheet changes state before the map has loaded.
                new Handler().post(() -> {
                    if (googleMap != null) {
                        switch (newState) {
                            case BottomSheetBehavior.STATE_COLLAPSED:
                                // Popping only when a push is pending keeps pushes and pops
                                // balanced; for example, expanded then collapsed then hidden pops
                                // exactly once.
                                if (detailsScreenPushed) {
                                    screenTrackingManager.popScreen();
                                    detailsScreenPushed = false;
                                }
                                googleMap.setPadding(0, 0, 0, peekHeight);
                                break;
                            case BottomSheetBehavior.STATE_EXPANDED:
                                screenTrackingManager.pushScreen(trackableScreenData);
                                detailsScreenPushed = true;
                                // When expanded, the map's bottom padding equals the sheet's
                                // measured height, so map content stays above the sheet.
                                googleMap.setPadding(0, 0, 0, bottomsheetView.getMeasuredHeight());
                                break;
                            case BottomSheetBehavior.STATE_HIDDEN:
                                if (detailsScreenPushed) {
                                    screenTrackingManager.popScreen();
                                    detailsScreenPushed = false;
                                }
                                // With the sheet hidden, the map gets no bottom padding.
                                googleMap.setPadding(0, 0, 0, 0);
                                break;
                        }
                    }
                });
            }

            @Override
            public void onSlide(@NonNull View bottomSheetView, float slideOffset) {
                // An offset of 1.0 means the sheet has reached its fully expanded position.
                if (slideOffset == 1.0 && !fullSizeTracked) {
                    final ImpressionTracker impressionTracker = ImpressionTrackingUtils.getImpressionTracker(brochureRecycler);

                    if (impressionTracker != null) {
                        // Track visible brochures after a short delay, once per fully expanded sheet
                        new Handler().postDelayed(impressionTracker::trackImpressionNow, 250);

                        fullSizeTracked = true;
                    }
                }
                // Logged through Hipster on every slide step.
                Hipster.d("slideOffset: %s", slideOffset + "");
            }
        });
    }

    /**
     * Cluster layout: opening hours, phone, brochures, the divider and the favorite star are
     * hidden. The title is built from the number of clustered items, and the address is set as
     * plain text rather than through AddressUtils.
     */
    private void displayAggregatedStoresInBottomSheet(MarkerViewModel markerViewModel) {
        bottomSheetHeaderContainer.setVisibility(View.VISIBLE);
        bottomSheetAggregatedStoresContainer.setVisibility(View.VISIBLE);
        bottomSheetAddressContainer.setVisibility(View.VISIBLE);
        bottomSheetOpeningHoursContainer.setVisibility(View.GONE);
        bottomSheetPhoneContainer.setVisibility(View.GONE);
        bottomSheetBrochuresContainer.setVisibility(View.GONE);
        addressDivider.setVisibility(View.GONE);

        favoriteStar.setVisibility(View.GONE);

        String multiStoreTitle = this.getString(R.string.multiple_stores, markerViewModel.getClusteredItems().size());
        title.setText(multiStoreTitle);
        additionalInformation.setText("");
        // Cleared and hidden so text left over from a previously shown store does not appear.
        additionalInformation.setVisibility(View.GONE);

        addressLines.setText(markerViewModel.getAddress());
        handleHereMapsLink(markerViewModel);

        aggregatedStoresAdapter.updateItems(markerViewModel.getClusteredItems());
    }

    /**
     * Single-location layout. A STORE shows the brochure section, starting in its loading state
     * until complementBrochuresToBottomSheet or displayNoBrochuresForStore is called, while a MALL
     * shows the aggregated stores list instead.
     */
    private void displayShoppingLocationInfoInBottomSheet(MarkerViewModel markerViewModel) {
        bottomSheetHeaderContainer.setVisibility(View.VISIBLE);
        bottomSheetAddressContainer.setVisibility(View.VISIBLE);
        bottomSheetOpeningHoursContainer.setVisibility(View.VISIBLE);
        bottomSheetPhoneContainer.setVisibility(View.VISIBLE);
        addressDivider.setVisibility(View.VISIBLE);
        brochuresLoadingTextView.setVisibility(View.VISIBLE);

        favoriteStar.setVisibility(favoriteStarVisible ? View.VISIBLE : View.GONE);

        if (markerViewModel.getType() == MarkerViewModel.Type.STORE) {
            bottomSheetAggregatedStoresContainer.setVisibility(View.GONE);
            bottomSheetBrochuresContainer.setVisibility(View.VISIBLE);
        } else {
            bottomSheetAggregatedStoresContainer.setVisibility(View.VISIBLE);
            bottomSheetBrochuresContainer.setVisibility(View.GONE);
        }

        noBrochuresIcon.setVisibility(View.GONE);
        noBrochuresText.setVisibility(View.GONE);

        title.setText(markerViewModel.getTitle());
        // Unlike the cluster layout, the address here goes through
        // AddressUtils.setClickableAddress.
        AddressUtils.setClickableAddress(addressLines, markerViewModel.getAddress());
        handleHereMapsLink(markerViewModel);

        String openingHours = markerViewModel.getOpeningHours();
        // A null or empty value falls back to a string resource, so the line is never blank; the
        // phone number below works the same way.
        openingHours = TextUtils.isEmpty(openingHours) ? this.getString(R.string.noOpeningHours) : openingHours;
        openingHoursLines.setText(openingHours);

        String phoneNumber = markerViewModel.getPhone();
        phoneNumber = TextUtils.isEmpty(phoneNumber) ? this.getString(R.string.noPhoneNumber) : phoneNumber;
        phoneLine.setText(phoneNumber);

        distanceText.setText(markerViewModel.getDistance());

        if (!TextUtils.isEmpty(markerViewModel.getAdditionalInformation())) {
            additionalInformation.setText(markerViewModel.getAdditionalInformation());
            additionalInformation.setVisibility(View.VISIBLE);
        } else {
            additionalInformation.setText("");
            additionalInformation.setVisibility(View.GONE);
        }

        // Both listeners are replaced on every display, so they always refer to the model
        // currently shown. Tapping the star hides it until the presenter reveals it again.
        favoriteStar.setOnClickListener(v -> {
            v.setVisibility(View.INVISIBLE);
            presenter.onToggleFavorite(markerViewModel);
        });

        reportWrongDataIcon.setOnClickListener(v -> presenter.onReportWrongDataIconClicked(markerViewModel));

        // getOpenStatus must not be null, since a switch on a null String throws
        // NullPointerException. Values other than "closed" and "open" hide the indicator.
        switch (markerViewModel.getOpenStatus()) {
            case "closed":
                openIndicationText.setText(this.getString(R.string.store_status_closed).toUpperCase());
                openIndicationText.setTextColor(this.getResources().getColor(R.color.rubeus));
                openIndicationText.setVisibility(View.VISIBLE);
                break;
            case "open":
                openIndicationText.setText(this.getString(R.string.store_status_open).toUpperCase());
                openIndicationText.setTextColor(this.getResources().getColor(R.color.leaf));
                openIndicationText.setVisibility(View.VISIBLE);
                break;
            default:
                openIndicationText.setVisibility(View.GONE);
        }
    }

    /**
     * When enabled, the user's and the location's coordinates are formatted into a string
     * resource, and the resulting URL is wrapped in an HTML label. LinkMovementMethod makes the
     * link tappable. API 24 and later use the fromHtml overload that takes a mode flag, and older
     * versions use the single-argument form.
     */
    private void handleHereMapsLink(MarkerViewModel markerViewModel) {
        if (markerViewModel.isHereMapsEnabled()) {
            hereMaps.setMovementMethod(LinkMovementMethod.getInstance());
            final String hereMapsUrl = getString(R.string.here_maps_link, String.valueOf(markerViewModel.getUserLat()), String.valueOf(markerViewModel.getUserLng()),
                    String.valueOf(markerViewModel.getLat()), String.valueOf(markerViewModel.getLng()));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                hereMaps.setMovementMethod(LinkMovementMethod.getInstance());
                hereMaps.setText(Html.fromHtml(getString(R.string.here_maps_label, hereMapsUrl), Html.FROM_HTML_MODE_LEGACY));
            } else {
                hereMaps.setMovementMethod(LinkMovementMethod.getInstance());
                hereMaps.setText(Html.fromHtml(getString(R.string.here_maps_label, hereMapsUrl)));
            }
            hereMaps.setVisibility(View.VISIBLE);
        } else {
            // When disabled, the line is hidden so no link from a previous marker remains.
            hereMaps.setVisibility(View.GONE);
        }
    }
}

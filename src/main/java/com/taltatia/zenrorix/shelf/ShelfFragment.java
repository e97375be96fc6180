/*
 * Shows the brochure shelf as a grid and passes user actions to the shelf presenter, which calls
 * back into the show methods to switch between loading, list, message and seasonal banner states.
 * Setup follows the lifecycle. onCreate fills the injected fields. onViewCreated finds the views,
 * builds the adapter and grid, starts impression tracking and favourite-change listening, then
 * binds and starts the presenter. onDestroyView undoes these steps and clears the adapter, whose
 * null value the late callbacks check to tell that the view is gone. Card clicks open the brochure
 * viewer.
 */
package com.taltatia.zenrorix.shelf;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltatia.common.log.Hipster;
import com.taltatia.common.navigation.BrochureViewerIntentBuilder;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.impression.ImpressionTrackingUtils;
import com.taltatia.common.tracking.impression.ViewHolderWithVisibility;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.brochures.BrochureThumbnailView;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.favorites.data.Favorable;
import com.taltatia.zenrorix.navigation.dialog.DialogHelper;
import com.taltatia.zenrorix.network.NetworkConfiguration;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.storefinder.StoreFinderActivity;
import com.taltatia.zenrorix.tracking.events.FavoriteOptIn;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.util.PicassoScrollListener;
import com.squareup.picasso.Picasso;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * The weekly-ads shelf, the first section of the home pager: a grid of the brochures near the
 * user, or the seasonal campaign's brochures under its banner while the seasonal bottom section
 * is open. The pager creates it through its public no-argument constructor.
 */
public class ShelfFragment extends Fragment implements ShelfContract.View, BrochuresAdapter.Listener {

    public static final String TAG = "ShelfFragment";
    /**
     * Sent as the source feature on every viewer intent built in this class.
     */
    private static final String SCREEN_NAME = "shelf";

    /**
     * All injected fields are filled in onCreate and are null before it.
     */
    @Inject
    SettingsStorage settingsStorage;
    @Inject
    GoogleAnalyticsManager googleAnalyticsManager;
    @Inject
    FavoriteRepository favoriteRepository;
    @Inject
    TrackingEventNotifier trackingEventNotifier;
    @Inject
    ShelfContract.Presenter shelfPresenter;
    @Inject
    NetworkConfiguration networkConfiguration;
    @Inject
    Picasso picasso;

    /**
     * Set in onViewCreated and cleared in onDestroyView; null means no view, which the
     * asynchronous callbacks check before touching it.
     */
    private BrochuresAdapter adapter;
    private ImageView seasonalBanner;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private ProgressBar loadingView;
    private View emptyView;
    private TextView emptyTextView;
    /**
     * One subscription per view: made in onViewCreated, disposed in onDestroyView.
     */
    private Disposable favoriteChanges;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, which uses the presenter, Picasso and the favourite
        // repository.
        AppDependencyInjection.getComponent(requireActivity()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_shelf, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        seasonalBanner = view.findViewById(R.id.shelfSeasonalBanner);
        swipeRefreshLayout = view.findViewById(R.id.shelfPullToRefresh);
        recyclerView = view.findViewById(R.id.shelfRecyclerView);
        loadingView = view.findViewById(R.id.shelfLoadingView);
        emptyView = view.findViewById(R.id.shelfEmptyView);
        emptyTextView = view.findViewById(R.id.shelfEmptyTextView);

        swipeRefreshLayout.setColorSchemeResources(
                R.color.refresh_4,
                R.color.refresh_3,
                R.color.refresh_2,
                R.color.refresh_1
        );
        // The presenter decides what a swipe reloads; the spinner started by the gesture is
        // stopped later in showList or showMessage.
        swipeRefreshLayout.setOnRefreshListener(() -> shelfPresenter.onSwipeToRefresh());
        view.findViewById(R.id.shelfReloadButton).setOnClickListener(v -> shelfPresenter.onReloadClicked());

        // The fragment is the adapter's listener, so card, premium, favourite and location clicks
        // come back to the methods below.
        adapter = new BrochuresAdapter(requireActivity(), this);
        // The column count is read once and captured by the span lookup, and the adapter picks
        // each position's span out of it. With 3 columns, a span of 3 fills a whole row and a span
        // of 1 takes one cell.
        final int columns = shelfPresenter.getGridColumnsCount();
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), columns);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanSize(position, columns);
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new PicassoScrollListener(picasso));
        recyclerView.setAdapter(adapter);

        // Only cards with at least a quarter of their area on screen count as seen.
        ImpressionTrackingUtils.addImpressionTracking(recyclerView, visibilities -> Flowable
                .fromIterable(visibilities)
                .filter(visibility -> visibility.getViewHolder() instanceof ShelfBrochureViewHolder
                        && visibility.getPercentageVisible() >= 0.25f)
                .map((ViewHolderWithVisibility visibility) -> ((ShelfBrochureViewHolder) visibility.getViewHolder()).getShelfBrochureViewModel())
                .toList()
                .subscribeOn(ImpressionTrackingUtils.SINGLE_THREAD_SCHEDULER)
                .subscribe(this::onBrochuresVisible, Hipster::e));

        // A changed favourite rebinds the cards, which also ends a card's favourite progress.
        favoriteChanges = favoriteRepository.getFavoriteChangeObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(changed -> {
                    // adapter is null after onDestroyView; the check keeps a change that gets this
                    // far afterwards from failing.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }, Hipster::e);

        // The view is bound before init, because init starts the first load.
        shelfPresenter.setView(this);
        shelfPresenter.init();
    }

    /**
     * Runs on the impression tracking thread with the brochures at least a quarter visible. An
     * empty list is forwarded too, since toList emits even when nothing passes the filter.
     */
    private void onBrochuresVisible(List<ShelfBrochureViewModel> brochures) {
        final FragmentActivity activity = getActivity();
        // A detached fragment has no activity, so the batch is dropped.
        if (activity != null) {
            // Tracking state lives on the main thread with the rest of the presenter.
            activity.runOnUiThread(() -> {
                // Checked again on the UI thread, because the view may be destroyed between
                // posting and running.
                if (adapter != null) {
                    shelfPresenter.onBrochuresVisible(brochures);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        shelfPresenter.onResume();
    }

    @Override
    public void onPause() {
        // The presenter pauses before super.onPause, mirroring onResume, where super runs first.
        shelfPresenter.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Tracking is removed and the favourite subscription disposed before the presenter is
        // destroyed. Only then is adapter cleared, so callbacks still queued see the view as gone.
        ImpressionTrackingUtils.removeImpressionTracking(recyclerView);
        favoriteChanges.dispose();
        shelfPresenter.destroy();
        adapter = null;
        super.onDestroyView();
    }

    @Override
    public void showLoading() {
        // Hides both the list and the message; the seasonal banner keeps whatever state it had.
        loadingView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void showBrochures(List<ShelfBrochureViewModel> brochures) {
        // The plain shelf never shows the banner, so it is hidden even if a seasonal shelf showed
        // it before.
        seasonalBanner.setVisibility(View.GONE);
        showList(brochures);
    }

    @Override
    public void showSeasonalShelf(SeasonalShelf seasonalShelf) {
        // A null banner URL hides the banner instead of loading nothing into it.
        if (seasonalShelf.getBannerUrl() != null) {
            seasonalBanner.setVisibility(View.VISIBLE);
            picasso.load(seasonalShelf.getBannerUrl()).into(seasonalBanner);
        } else {
            seasonalBanner.setVisibility(View.GONE);
        }
        showList(seasonalShelf.getBrochures());
    }

    private void showList(List<ShelfBrochureViewModel> brochures) {
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        // Stops the spinner that a swipe gesture starts on its own; this does nothing when no
        // refresh is running.
        swipeRefreshLayout.setRefreshing(false);
        adapter.setItems(brochures);
    }

    @Override
    public void showEmptyView() {
        showMessage(getString(R.string.shelf_empty));
    }

    @Override
    public void showErrorView() {
        // The text is chosen when it is shown: connected gives the load error, offline gives the
        // no-connection text.
        showMessage(getString(networkConfiguration.isConnected() ? R.string.shelf_load_error : R.string.error_no_connection));
    }

    @Override
    public void showLocationMissing() {
        showMessage(getString(R.string.location_not_available));
    }

    /**
     * Shared by the empty, error and location-missing states. It hides the banner, loader and list
     * together and shows one text.
     */
    private void showMessage(String message) {
        seasonalBanner.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setVisibility(View.GONE);
        emptyTextView.setText(message);
        emptyView.setVisibility(View.VISIBLE);
        // Clears the old cards so that a later list starts from empty and no stale card stays in
        // the hidden grid.
        adapter.setItems(java.util.Collections.emptyList());
    }

    @Override
    public void showOptedOutMessage(Favorable favorable) {
        // Cancel and dismiss both keep the user opted out; only the positive button opts in.
        DialogHelper.showOptedOutDialog(
                getActivity(),
                (dialog, which) -> shelfPresenter.onOptInClicked(favorable),
                (dialog, which) -> stayOptedOut(),
                dialog -> stayOptedOut()
        );
        // The card's progress shows until a rebind; the user changed nothing, so rebind now.
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends the stay-opted-out intent and records a FavoriteOptIn(false) tracking event.
     */
    private void stayOptedOut() {
        DialogHelper.sendIntentUserStaysOptOut(getActivity());
        trackingEventNotifier.notifyEvent(new FavoriteOptIn(false));
    }

    @Override
    public void showStoresWithBrochure(long brochureId, String publisherName) {
        // A detached fragment has no activity, so the navigation is skipped instead of failing.
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            StoreFinderActivity.openStoreFinderShowingStoresWithBrochure(activity, brochureId, publisherName);
        }
    }

    @Override
    public void showMallLocation(long mallId) {
        // Same detached-fragment guard as showStoresWithBrochure.
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            StoreFinderActivity.openStoreFinderShowingMall(activity, mallId);
        }
    }

    @Override
    public void scrollToTop() {
        // recyclerView is null before onViewCreated, so a call that early does nothing.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Opens the viewer with a shared-element transition from the tapped image. position becomes
     * the shelf position through the analytics manager's formula.
     */
    @Override
    public void onCardClicked(ImageView image, ShelfBrochureViewModel brochure, int position) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        final String transitionName = ViewCompat.getTransitionName(image);
        // A view without a transition name gets an empty name, so the options always receive a
        // string.
        final ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity, image, transitionName == null ? "" : transitionName);
        // The viewer starts from the image the card showed, when the card knows it.
        final String previewUrl = image instanceof BrochureThumbnailView
                ? ((BrochureThumbnailView) image).getLastLoadedImageUrl()
                : brochure.getBrochurePreviewImageUrl();

        final Intent intent = new BrochureViewerIntentBuilder()
                .setBrochureId(brochure.getId())
                .setPageCount(brochure.getPageCount())
                .setPageType("Shelf")
                .setShelfPosition(googleAnalyticsManager.generateShelfPositionFormular(activity, position))
                .setDynamicBrochure(brochure.isDynamicBrochure())
                .setPreviewUrl(previewUrl)
                .setTransitionName(transitionName)
                .setSourceAdFormat(brochure.getFormat())
                .setSourcePlacement(brochure.getPlacement())
                .setSourceElement("brochure")
                .setSourceFeature(SCREEN_NAME)
                .build(activity);
        // The options bundle carries the shared-element transition into the viewer.
        startActivity(intent, activityOptions.toBundle());
    }

    /**
     * Unlike onCardClicked, this has no transition and no shelf position, and page picks the start
     * page. offerId decides the source element: null gives brochure and no offer id, while a value
     * gives offer and is passed on.
     */
    @Override
    public void onPremiumBrochureClicked(ShelfBrochureViewModel brochure, int page, String offerId) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        final BrochureViewerIntentBuilder builder = new BrochureViewerIntentBuilder()
                .setBrochureId(brochure.getId())
                .setPageCount(brochure.getPageCount())
                .setPage(page)
                .setPageType("Shelf")
                .setDynamicBrochure(brochure.isDynamicBrochure())
                .setPreviewUrl(brochure.getBrochurePreviewImageUrl())
                .setSourceAdFormat(brochure.getFormat())
                .setSourcePlacement(brochure.getPlacement())
                .setSourceElement(offerId == null ? "brochure" : "offer")
                .setSourceFeature(SCREEN_NAME);
        if (offerId != null) {
            builder.setOfferId(offerId);
        }
        startActivity(builder.build(activity));
    }

    @Override
    public void onFavoriteButtonClicked(Favorable favorable) {
        // The presenter owns the favourite logic; it may answer with showOptedOutMessage.
        shelfPresenter.onFavoriteButtonClicked(favorable);
    }

    @Override
    public void onBrochureLocationClick(ShelfBrochureViewModel brochure) {
        // The presenter receives the whole brochure model, not just an id.
        shelfPresenter.onCardLocationClicked(brochure);
    }
}

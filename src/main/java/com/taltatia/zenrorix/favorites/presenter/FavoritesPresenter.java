/*
 * Presenter for the favorites screen: it loads favorites through the interactor into the view,
 * keeps the shown brochures in order so impressions can be tracked by position, and reports screen
 * creation, loading results and bottom-navigation visits as tracking events. onCreate must run
 * first to set the view. onCreateView then creates the CompositeDisposable that showFavorites,
 * showOverflowFavorite and the navigation subscription add to, and onDestroyView disposes it and
 * unregisters the local broadcast receiver. The receiver is registered in onViewCreated and
 * reloads favorites when a "FavoriteIntentServiceFinished" broadcast arrives, marking the next
 * impression batch to skip the tracking filter.
 */
package com.taltatia.zenrorix.favorites.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.taltatia.common.log.Hipster;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.brochures.BrochureViewModel;
import com.taltatia.zenrorix.favorites.FavoritesContract;
import com.taltatia.zenrorix.favorites.data.Favorable;
import com.taltatia.zenrorix.favorites.view.ItemWrapperViewModel;
import com.taltatia.zenrorix.navigation.home.BottomNavigationEventBus;
import com.taltatia.zenrorix.navigation.home.BottomNavigationSection;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase;
import com.taltatia.zenrorix.tracking.events.FavoritesViewCreated;
import com.taltatia.zenrorix.tracking.events.FavoritesViewExit;
import com.taltatia.zenrorix.tracking.events.FavoritesViewItemsBinded;
import com.taltatia.zenrorix.tracking.events.FavoritesViewItemsNotFetched;
import com.taltatia.zenrorix.tracking.events.FavoritesViewShown;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class FavoritesPresenter implements FavoritesContract.Presenter {

    /**
     * Created once in the constructor, so the same instance is registered in onViewCreated and
     * unregistered in onDestroyView.
     */
    private final BroadcastReceiver messageReceiver;

    /**
     * Read once from the grid_columns resource and passed to the interactor for both the main list
     * and overflow queries.
     */
    private final int columnCount;

    private final SchedulersProvider schedulersProvider;

    private final Context context;

    private final TrackingEventNotifier trackingEventNotifier;

    private final SettingsStorage settingsStorage;

    private final BottomNavigationEventBus bottomNavigationEventBus;

    /**
     * Feature flag read once at construction, so a later flag change does not affect an existing
     * presenter.
     */
    private final boolean shouldHideManufacturerBrochuresInRetailerFavorites;

    private TrackBrochureImpressionUseCase trackBrochureImpressionUseCase;

    /**
     * Set by onSetUserVisibleHint, passed to exactly one impression tracking run, then reset to
     * false.
     */
    private boolean ignoreImpressionTrackingFilter = false;

    // Favorites in display order; the index gives the tracked position
    private List<BrochureViewModel> brochureViewModels;

    private FavoritesContract.View view;

    private final FavoritesContract.Interactor interactor;


    /**
     * Null until onCreateView, so onViewCreated, onOptIn and onShowOverflow must not run before
     * it; replaced with a fresh instance on each onCreateView after onDestroyView disposed the old
     * one.
     */
    private CompositeDisposable compositeDisposable;

    public FavoritesPresenter(FavoritesContract.Interactor interactor,
                              SettingsStorage settingsStorage,
                              Context context,
                              TrackingEventNotifier trackingEventNotifier,
                              SchedulersProvider schedulersProvider,
                              ApptimizeWrapper apptimizeWrapper,
                              TrackBrochureImpressionUseCase trackBrochureImpressionUseCase,
                              BottomNavigationEventBus bottomNavigationEventBus) {
        this.interactor = interactor;
        this.settingsStorage = settingsStorage;
        this.context = context;
        this.messageReceiver = new FavoritesBroadcastReceiver(interactor, this);
        this.trackingEventNotifier = trackingEventNotifier;
        this.schedulersProvider = schedulersProvider;
        this.trackBrochureImpressionUseCase = trackBrochureImpressionUseCase;
        this.columnCount = context.getResources().getInteger(R.integer.grid_columns);
        this.shouldHideManufacturerBrochuresInRetailerFavorites = apptimizeWrapper.isFeatureFlagOn("hide_manufacturer_brochures_in_retailer_favorites");
        this.bottomNavigationEventBus = bottomNavigationEventBus;
    }

    @Override
    public void onCreate(FavoritesContract.View view, Bundle savedInstanceState) {
        this.view = view;
        // Persists that the favorites screen has been opened at least once.
        settingsStorage.saveBooleanValue("visitedFavoriteScreen", true);

        trackingEventNotifier.notifyEvent(new FavoritesViewCreated());
    }

    @Override
    public void onCreateView() {
        compositeDisposable = new CompositeDisposable();
    }


    @Override
    public void onViewCreated() {
        // Opted-out users get the opted-out state and no favorites load, but the receiver and
        // navigation tracking are still set up.
        if (interactor.isOptedOut()) {
            view.showOptedOutState();
        } else {
            showFavorites();
        }

        // showFavorites above already depends on compositeDisposable, which is why onCreateView
        // has to precede this method.
        LocalBroadcastManager.getInstance(context).registerReceiver(messageReceiver,
                new IntentFilter("FavoriteIntentServiceFinished"));

        initViewTrackingSubscription();
    }

    @Override
    public void onResume() {
        // Stub intentionally
    }

    @Override
    public void onPause() {
        // Stub intentionally
    }

    @Override
    public void onDestroyView() {
        // Disposing first stops pending loads from calling into a view that is being torn down.
        compositeDisposable.dispose();

        LocalBroadcastManager.getInstance(context).unregisterReceiver(messageReceiver);
    }

    @Override
    public void onDestroy() {
        // Stub intentionally
    }

    @Override
    public void onOptIn() {
        // Opting in reloads the list at once instead of waiting for another broadcast.
        interactor.optInToTracking();
        showFavorites();
    }

    @Override
    public void onShowOverflow(String groupHeader, Favorable favorable) {
        showOverflowFavorite(groupHeader, favorable);
    }

    @Override
    public void onSetUserVisibleHint() {
        ignoreImpressionTrackingFilter = true;
    }

    @Override
    public void onDeleteFavorite(Favorable favorable, Activity activity) {
        interactor.deleteFavorite(favorable, activity);
    }

    @Override
    public void onFavoriteClicked(long brochureId) {
        // Stub intentionally. No action needed.
    }

    @Override
    public void onLocationClick(BrochureViewModel brochureViewModel) {
        // "MALL" publishers are located by publisher id; every other type is located by brochure
        // id and publisher name.
        if (brochureViewModel.getPublisherType().equals("MALL")) {
            view.showMallLocation(brochureViewModel.getPublisherId());
        } else {
            view.showRetailerLocation(brochureViewModel.getId(), brochureViewModel.getPublisherName());
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBrochuresVisible(List<BrochureViewModel> brochureViewModels) {
        // Position is 1-based; -1 when the brochure is not among the shown favorites
        trackBrochureImpressionUseCase.run(brochureViewModels, brochureViewModel -> {
                    // Searches the list kept by showFavorites using equals; for a stored list [A,
                    // B, C], a visible B maps to position 2 and an unknown D to -1.
                    if (this.brochureViewModels == null || this.brochureViewModels.isEmpty()) {
                        return -1;
                    }
                    for (int i = 0; i < this.brochureViewModels.size(); i++) {
                        if (this.brochureViewModels.get(i).equals(brochureViewModel)) {
                            return i + 1;
                        }
                    }
                    return -1;
                },
                "favorites",
                ignoreImpressionTrackingFilter);
        // Reset so only the first visible batch after a hint or broadcast bypasses the tracking
        // filter.
        ignoreImpressionTrackingFilter = false;
    }

    private void showFavorites() {
        compositeDisposable.add(interactor.getFavoriteViewModels(columnCount, shouldHideManufacturerBrochuresInRetailerFavorites)
                .subscribe(favorites -> {
                    // A null or empty result shows the empty state and leaves brochureViewModels
                    // holding whatever the previous load stored.
                    if (favorites != null && !favorites.isEmpty()) {
                        if (brochureViewModels == null) {
                            brochureViewModels = new ArrayList<>();
                        }
                        // Cleared and refilled in place, skipping group headers and wrappers
                        // without a favorite; for [header, A, B, header, C] the tracked positions
                        // are A=1, B=2, C=3.
                        brochureViewModels.clear();
                        for (ItemWrapperViewModel model : favorites) {
                            if (!model.isGroupHeader() && model.getFavorite() != null) {
                                brochureViewModels.add(model.getFavorite());
                            }
                        }
                        view.showFavorites(favorites);
                    } else {
                        view.showEmptyFavorites();
                    }
                    // Sent after either successful branch, including the empty one.
                    trackingEventNotifier.notifyEvent(new FavoritesViewItemsBinded());
                }, e -> {
                    // On failure the stored brochure list is left unchanged while the view shows
                    // the empty state.
                    Hipster.e(e, "Could not show favorites");
                    view.showEmptyFavorites();
                    trackingEventNotifier.notifyEvent(new FavoritesViewItemsNotFetched());
                }));
    }

    private void showOverflowFavorite(String title, Favorable favorable) {
        // A failed overflow load is only logged; the view keeps what it showed before.
        compositeDisposable.add(interactor.getOverflowFavorite(favorable, columnCount, shouldHideManufacturerBrochuresInRetailerFavorites)
                .subscribe(items -> view.showOverflowFavorite(title, items),
                        throwable -> Hipster.e(throwable, "Could not show overflow favorites")));
    }

    private void initViewTrackingSubscription() {
        // Only FAVORITES section events pass; they are handled on the UI scheduler, and event
        // types other than LEAVE and VISIT are ignored.
        compositeDisposable.add(bottomNavigationEventBus.getBottomSectionNavigationObservable()
                .filter(bottomSectionNavigationEvent ->
                        bottomSectionNavigationEvent.getSection() == BottomNavigationSection.FAVORITES)
                .observeOn(schedulersProvider.ui())
                .subscribe(bottomSectionNavigationEvent -> {
                    if (bottomSectionNavigationEvent.getType() == BottomNavigationEventBus.Type.LEAVE) {
                        trackingEventNotifier.notifyEvent(new FavoritesViewExit());
                    } else if (bottomSectionNavigationEvent.getType() == BottomNavigationEventBus.Type.VISIT) {
                        trackingEventNotifier.notifyEvent(new FavoritesViewShown());
                    }
                }, Hipster::e));
    }

    /**
     * Static nested class that holds the presenter explicitly and reaches its private view field
     * and methods through that reference.
     */
    private static class FavoritesBroadcastReceiver extends BroadcastReceiver {

        private final FavoritesContract.Interactor interactor;

        private final FavoritesPresenter presenter;

        public FavoritesBroadcastReceiver(FavoritesContract.Interactor interactor, FavoritesPresenter presenter) {
            this.interactor = interactor;
            this.presenter = presenter;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Rechecks opt-out on each broadcast, since the user may have opted out after the
            // screen was built.
            if (interactor.isOptedOut()) {
                presenter.view.showOptedOutState();
            } else {
                // The hint is set before reloading so the impressions of the refreshed list bypass
                // the tracking filter.
                presenter.onSetUserVisibleHint();
                presenter.showFavorites();
            }
        }
    }
}

/*
 * Loads brochures through the interactor, groups them by publisher into RetailersViewModel cards
 * sorted by name, and shows the list, an empty state or a network error on the attached
 * Retailers.View. The lifecycle callbacks drive three subscriptions. onCreateView starts the
 * content load and the location listener, and onDestroyView disposes both. onResume and onPause
 * manage the favorite-change listener, which only asks the view to redraw. Refresh, reload and
 * location changes all go through resubscribeToContent, which cancels the running load before
 * starting a new one.
 */
package com.taltatia.zenrorix.retailers;

import android.content.Context;

import com.taltatia.common.badges.Badge;
import com.taltatia.common.badges.BadgeParser;
import com.taltatia.common.location.LocationFormatterContract;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.api.portal.model.BadgeImageNetworkModel;
import com.taltatia.zenrorix.api.portal.model.BadgeNetworkModel;
import com.taltatia.zenrorix.api.portal.model.BrochureNetworkModel;
import com.taltatia.zenrorix.brochures.BrochureViewModel;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RetailersPresenter implements Retailers.Presenter {

    private final Context context;
    private final Retailers.Interactor retailersInteractor;
    private final LocationFormatterContract locationFormatter;
    private final LocationHelper locationHelper;
    private final SchedulersProvider schedulersProvider;

    /**
     * Holds the current content load and is replaced on every subscribeToContent call.
     */
    private Disposable retailersDisposable;
    private Disposable locationChangeDisposable;
    private Disposable favoriteChangeDisposable;

    /**
     * Set only in onCreate, so onCreate must run before any other callback that uses the view.
     */
    private Retailers.View retailersView;

    RetailersPresenter(Context context,
            Retailers.Interactor retailersInteractor,
            LocationHelper locationHelper,
            SchedulersProvider schedulersProvider,
            LocationFormatterContract locationFormatter) {
        this.context = context;
        this.retailersInteractor = retailersInteractor;
        this.locationFormatter = locationFormatter;
        this.locationHelper = locationHelper;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public void onCreate(Retailers.View view) {
        retailersView = view;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onResume() {
        // Created on every onResume and disposed in onPause, so these two calls must alternate.
        // Each favorite change only triggers notifyUpdate, and errors are logged through Hipster.
        favoriteChangeDisposable = retailersInteractor
                .getFavoriteChangeObservable()
                .subscribe(s -> retailersView.notifyUpdate(),
                        Hipster::e);
        // Redraws once on resume even with no event, so the cards reflect favorite changes made
        // while no listener was active.
        retailersView.notifyUpdate();
    }

    @Override
    public void onPause() {
        // Throws if onResume never ran, because the field is still null.
        favoriteChangeDisposable.dispose();
    }

    @Override
    public void onCreateView() {
        // The first load starts before the location listener is attached, so the initial content
        // does not wait for a location event.
        subscribeToContent();
        // if location changes update content
        locationChangeDisposable = locationHelper
                .getUserLocationChangeObservable()
                .subscribe(success -> {
                    // An error event is logged and sent, and the content already shown stays as it
                    // is. Any other event reloads the content.
                    if (success.isOnError()) {
                        Hipster.e(success.getError()).send();
                    } else {
                        resubscribeToContent();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Both disposables are assigned only in onCreateView, so that call must have run first.
        retailersDisposable.dispose();
        locationChangeDisposable.dispose();
    }

    @Override
    public void onCardLocationClicked(RetailersViewModel retailers) {
        String publisherType = retailers.getFavoriteType();
        // A "MALL" card opens mall details by publisher id. Every other type opens retailer
        // details through its first brochure, which exists for cards built in subscribeToContent
        // because empty groups are filtered out there.
        if (publisherType.equals("MALL")) {
            retailersView.openMallDetailFragment(retailers.getPublisherId());
        } else {
            BrochureViewModel brochureResponse = retailers
                    .getBrochureResponseList()
                    .get(0);
            retailersView.openBrochureRetailerDetails(
                    brochureResponse.getId(),
                    retailers.getPublisherName());
        }
    }

    @Override
    public void onCardFavoriteClick(RetailersViewModel retailers) {
        retailersInteractor.toggleFavorite(retailers, retailersView.getActivity());
    }

    @Override
    public void onCardClick(RetailersViewModel retailers) {
        String publisherName = retailers.getPublisherName();
        // Exactly one brochure opens the viewer directly. For example, a card with 3 brochures
        // opens the brochure list activity instead.
        if (retailers.getBrochureResponseList().size() == 1) {
            retailersView.startBrochureViewer(
                    retailers.getBrochureResponseList()
                            .get(0));
        } else {
            retailersView.startBrochuresActivity(
                    publisherName,
                    retailers.getBrochureResponseList());
        }
    }

    @Override
    public void onSwipeToRefresh() {
        retailersView.showLoadingIndication();
        resubscribeToContent();
    }

    @Override
    public void onReloadButtonPressed() {
        retailersView.showLoadingIndication();
        resubscribeToContent();
    }

    @Override
    public void onLocationChanged() {
        retailersView.showLoadingIndication();
        resubscribeToContent();
    }

    /**
     * A null input yields an empty list. For each badge, only images whose type equals the density
     * string from BadgeParser become Badges. A badge with no matching image adds nothing, and one
     * with two matching images adds two.
     */
    private List<Badge> constructBadgeModel(List<BadgeNetworkModel> networkBadges) {
        if (networkBadges == null) {
            return Collections.emptyList();
        }
        String currentBadgeSize =
                BadgeParser.getTypeForDensity(context.getResources().getDisplayMetrics().densityDpi);
        List<Badge> badges = new ArrayList<>();
        for (BadgeNetworkModel badge : networkBadges) {
            for (BadgeImageNetworkModel image : badge.getImages()) {
                if (currentBadgeSize.equals(image.getType())) {
                    badges.add(new Badge(badge.getPosition(), image.getPath()));
                }
            }
        }
        return badges;
    }

    private void resubscribeToContent() {
        // Cancels an unfinished load so that its late result cannot overwrite the new one.
        if (retailersDisposable != null && !retailersDisposable.isDisposed()) {
            retailersDisposable.dispose();
        }
        subscribeToContent();
    }

    private void subscribeToContent() {
        // Flattens the brochure list, groups it by publisherId, collects each group and turns it
        // into one card. For example, brochures A (publisher 1), B (publisher 2) and C (publisher
        // 1) become the groups [A, C] and [B], which give two cards. The work runs on the io
        // scheduler, and results arrive on the ui scheduler.
        retailersDisposable = retailersInteractor
                .getBrochures()
                .toFlowable()
                .flatMap(Flowable::fromIterable)
                .groupBy(BrochureNetworkModel::getPublisherId)
                .toObservable()
                .flatMap(grouped -> grouped.toList().toObservable())
                .filter(brochures -> !brochures.isEmpty())
                .map(brochuresPerPublisher -> {
                    // Publisher-level fields come from the first brochure of the group. The
                    // grouping only guarantees that publisherId is shared.
                    BrochureNetworkModel randomBrochure = brochuresPerPublisher.get(0);
                    ArrayList<BrochureViewModel> brochureViewModels =
                            new ArrayList<>(brochuresPerPublisher.size());
                    for (BrochureNetworkModel brochure : brochuresPerPublisher) {
                        // The preview URL is looked up in the preview map under a key read from a
                        // string resource. The zeros and empty strings are fixed arguments, and a
                        // "DYNAMIC" type sets a boolean flag.
                        BrochureViewModel brochureViewModel = new BrochureViewModel(
                                brochure.getId(),
                                brochure.getPageCount(),
                                brochure.getPublisherId(),
                                brochure.getPublisherName(),
                                brochure.getPublisherType(),
                                brochure.getPreviewUrls().get(context.getString(R.string.preview_size)),
                                brochure.getPublishedFrom(),
                                brochure.getValidFrom(),
                                brochure.getValidUntil(),
                                locationFormatter.getPrettyDistance(brochure.getMinDistance()),
                                0,
                                0,
                                0,
                                constructBadgeModel(brochure.getBadges()),
                                brochure.getShouldHideValidity(),
                                "DYNAMIC".equals(brochure.getType()),
                                "",
                                "");
                        brochureViewModels.add(brochureViewModel);
                    }
                    // The icon is taken from the icon map under a fixed key. The distance is
                    // stored both raw and formatted.
                    return new RetailersViewModel(
                            randomBrochure.getPublisherId(),
                            randomBrochure.getPublisherName(),
                            randomBrochure.getPublisherIconUrls()
                                    .get("icon_448x314"),
                            randomBrochure.getPublisherType(),
                            randomBrochure.getMinDistance(),
                            locationFormatter.getPrettyDistance(randomBrochure.getMinDistance()),
                            brochureViewModels);
                })
                .toSortedList((o1, o2) -> {
                    // The sort ignores case, so "aldi" comes before "Billa".
                    return o1.getPublisherName()
                            .compareToIgnoreCase(o2.getPublisherName());
                })
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(retailerList -> {
                            // An empty sorted list means there were no brochures at all, since
                            // empty groups never reach this point.
                            if (retailerList.isEmpty()) {
                                retailersView.showEmptyView();
                            } else {
                                retailersView.showRetailers(retailerList);
                            }
                        },
                        throwable -> {
                            // Any failure in the chain is logged and shown as a network error,
                            // which replaces the content.
                            Hipster.e(throwable);
                            retailersView.showNetworkErrorView();
                        });
    }
}

/*
 * Backs the favorites screen: it turns stored favorites into view models, resolves one favorite's
 * brochure list, removes favorites and records tracking consent. Both list queries start from
 * favoriteRepository.getFavorites(), subscribe on the io scheduler and deliver on the ui
 * scheduler, so callers can bind results directly to views. Opting in stores the new third-party
 * state first, and only then starts third-party SDKs and reports the consent change. The opt-out
 * flag is read from SettingsStorage, not from the opt-in repository.
 */
package com.taltatia.zenrorix.favorites.interactor;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.taltatia.common.log.Hipster;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.brochures.BrochureViewModel;
import com.taltatia.zenrorix.favorites.FavoritesContract;
import com.taltatia.zenrorix.favorites.data.Favorable;
import com.taltatia.zenrorix.favorites.mapper.FavoriteModelToFavoriteViewModelMapper;
import com.taltatia.zenrorix.favorites.view.ItemWrapperViewModel;
import com.taltatia.zenrorix.onboarding.gdpr.Sdks;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyManager;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyOptInStateRepository;
import com.taltatia.zenrorix.repository.favorites.FavoriteModel;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.events.FavoritesViewItemsFetched;
import com.taltatia.zenrorix.tracking.events.GdprConsentChangeEvent;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class FavoritesInteractor implements FavoritesContract.Interactor {

    private final SettingsStorage settingsStorage;
    private final FavoriteRepository favoriteRepository;
    private final TrackingEventNotifier trackingEventNotifier;
    private final ZenrorixApptimizeProvider zenrorixApptimizeProvider;
    private final SchedulersProvider schedulersProvider;
    private final ThirdPartyOptInStateRepository thirdPartyOptInStateRepository;
    private final ThirdPartyManager thirdPartyManager;

    public FavoritesInteractor(SettingsStorage settingsStorage,
                               FavoriteRepository favoriteRepository,
                               TrackingEventNotifier trackingEventNotifier,
                               ZenrorixApptimizeProvider zenrorixApptimizeProvider,
                               SchedulersProvider schedulersProvider,
                               ThirdPartyOptInStateRepository thirdPartyOptInStateRepository,
                               ThirdPartyManager thirdPartyManager) {
        this.settingsStorage = settingsStorage;
        this.favoriteRepository = favoriteRepository;
        this.trackingEventNotifier = trackingEventNotifier;
        this.zenrorixApptimizeProvider = zenrorixApptimizeProvider;
        this.schedulersProvider = schedulersProvider;
        this.thirdPartyOptInStateRepository = thirdPartyOptInStateRepository;
        this.thirdPartyManager = thirdPartyManager;
    }

    /**
     * The subscription's Disposable is dropped, as the lint suppression allows, so nothing here
     * can cancel the update, and failures are only logged.
     */
    @SuppressLint("CheckResult")
    @Override
    public void optInToTracking() {
        thirdPartyOptInStateRepository
                .updateThirdPartyOptInState(Sdks.KRAKEN.getId(), true)
                .subscribe(sdks -> {
                            // Third parties start only after the opt-in state is stored, and the
                            // emitted sdks list is what the consent event reports.
                            thirdPartyManager.initThirdParties();
                            trackingEventNotifier.notifyEvent(
                                    new GdprConsentChangeEvent(sdks, null, "internalTracking", Boolean.TRUE, null));
                        },
                        e -> Hipster.d("Error updating opted out sdks list.", e).send());
    }

    @Override
    public void deleteFavorite(Favorable favorable, Activity activity) {
        // The source label "Ticker" and the activity are passed straight through, and removal is
        // done by the repository's toggle call.
        favoriteRepository.privacyAwareToggleFavorite("Ticker", favorable, activity);
    }

    @Override
    public Single<List<ItemWrapperViewModel>> getFavoriteViewModels(int showType, boolean isSingleSelected) {
        FavoriteModelToFavoriteViewModelMapper mapper =
                new FavoriteModelToFavoriteViewModelMapper(showType, isSingleSelected);

        // The reduce seed is made once per call, so each returned Single is meant for one
        // subscription; a second one would append to the same list.
        List<ItemWrapperViewModel> initialList = new ArrayList<>();

        return favoriteRepository.getFavorites()
                .flatMap(favorites -> {
                    // Brochures are counted before the publisher filter below, so hidden
                    // publishers still add to the tracked total: favorites holding 3 and 2
                    // brochures give 5.
                    int brochureCount = 0;
                    if (favorites != null && !favorites.isEmpty()) {
                        for (FavoriteModel favoriteModel : favorites) {
                            brochureCount += favoriteModel.getBrochures().size();
                        }
                    }
                    trackingEventNotifier.notifyEvent(new FavoritesViewItemsFetched(brochureCount));

                    // A null list still sends the event, with a count of 0, before failing with
                    // IllegalArgumentException. An empty list passes through and ends as an empty
                    // result.
                    if (favorites == null) {
                        return Single.error(new IllegalArgumentException());
                    } else {
                        return Single.just(favorites);
                    }
                })
                .flatMapObservable(Observable::fromIterable)
                .filter(favorite -> !zenrorixApptimizeProvider.getPublisherIdsToHide().contains(String.valueOf(favorite.getPublisherId())))
                .map(mapper::map)
                .reduce(initialList, (list, it) -> {
                    // Each favorite maps to a collection of items, and appending them yields one
                    // flat list in the repository's order. Favorites whose publisher id, as a
                    // string, is on the hide list were dropped by the filter above.
                    list.addAll(it);
                    return list;
                })
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui());
    }


    @Override
    public Single<List<BrochureViewModel>> getOverflowFavorite(Favorable favorable,
                                                               int showType, boolean isSingleSelected) {
        // Picks the first favorite whose type enum name and value equal the favorable's; if none
        // matches, firstOrError fails the Single with NoSuchElementException. The matched
        // favorite's brochures left by mapper.filterFavorites become BrochureViewModels. toList
        // emits even when there are none, so a match with no brochures yields an empty list.
        FavoriteModelToFavoriteViewModelMapper mapper =
                new FavoriteModelToFavoriteViewModelMapper(showType, isSingleSelected);

        return favoriteRepository.getFavorites()
                .flatMapObservable(Observable::fromIterable)
                .filter(favoriteModel -> favorable.getFavoriteType().equals(favoriteModel.getType().name()) &&
                        favorable.getFavoriteValue().equals(favoriteModel.getValue()))
                .firstOrError()
                .flatMap(favorite ->
                        Observable.fromIterable(mapper.filterFavorites(favorite))
                                .map(brochure -> mapper.mapToBrochureViewModel(favorite, brochure))
                                .toList()
                                .toObservable()
                                .firstOrError())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui());
    }

    @Override
    public boolean isOptedOut() {
        // Returns false when the "isOptedOut" key has never been written.
        return settingsStorage.readBooleanValue("isOptedOut", false);
    }
}

/*
 * Builds the ad keyword model for the shelf. It first updates the Appnexus location, then checks
 * opt-out: an opted-out user gets a model with an empty keyword list at once. Otherwise the
 * keyword list is built from the user's retailer favorites followed by fixed device keywords,
 * collected as name/value pairs into one model. The returned Single subscribes on the IO
 * scheduler, does the transforms on the computation scheduler and delivers on the UI scheduler.
 */
package com.taltatia.zenrorix.shelfv2.domain.usecase;

import androidx.annotation.NonNull;

import com.taltatia.common.util.DeviceUtils;
import com.taltatia.zenrorix.appnexus.Appnexus;
import com.taltatia.zenrorix.favorites.data.FavoriteType;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.shelfv2.domain.model.ShelfListItemModel;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;

public final class GetAppNexusModelUseCase {

    @NonNull private final Appnexus appnexus;
    @NonNull private final DeviceUtils deviceUtils;
    @NonNull private final FavoriteRepository favoriteRepository;
    @NonNull private final SchedulersProvider schedulersProvider;

    public GetAppNexusModelUseCase(
            @NonNull final Appnexus appnexus,
            @NonNull final DeviceUtils deviceUtils,
            @NonNull final FavoriteRepository favoriteRepository,
            @NonNull final SchedulersProvider schedulersProvider
    ) {
        this.appnexus = appnexus;
        this.deviceUtils = deviceUtils;
        this.favoriteRepository = favoriteRepository;
        this.schedulersProvider = schedulersProvider;
    }

    @SuppressWarnings("Convert2MethodRef")
    @NonNull
    public final Single<ShelfListItemModel.AppNexusItemModel> run() {
        // setLocation runs on every call and before the opt-out check, so it also runs for
        // opted-out users.
        appnexus.setLocation();
        if (appnexus.isOptedOut()) {
            // The opted-out model uses the same false, 2 and null as the normal path; only the
            // keyword list differs, here empty.
            return Single.just(new ShelfListItemModel.AppNexusItemModel(new ArrayList<>(), false, 2, null));
        } else {
            // Seven fixed pairs are built when run is called, not when the Single is subscribed,
            // so device values are read at call time. Device type is "PHONE" when isSmartphone is
            // true and "TABLET" otherwise, and kw_seasonalshelf is always "0".
            final Flowable<Pair<String, String>> keywordsFlowable =
                    Flowable.fromArray(
                            new Pair<>("kw_deviceType", deviceUtils.isSmartphone() ? "PHONE" : "TABLET"),
                            new Pair<>("kw_deviceManufacturer", deviceUtils.getDeviceManufacturer()),
                            new Pair<>("kw_deviceModel", deviceUtils.getDeviceModel()),
                            new Pair<>("kw_carrierName", deviceUtils.getSimOperatorName()),
                            new Pair<>("kw_connectionType", deviceUtils.getConnectionType()),
                            new Pair<>("kw_seasonalshelf", "0"),
                            new Pair<>("kw_appVersion", deviceUtils.getAppVersion())
                    );
            final Single<ShelfListItemModel.AppNexusItemModel> appNexusItemModelSingle =
                    favoriteRepository
                            .getFavorites()
                            .observeOn(schedulersProvider.getComputation())
                            .toFlowable()
                            .flatMap(Flowable::fromIterable)
                            .filter(favorite -> favorite.getType() == FavoriteType.RETAILER)
                            .map(favorite -> {
                                // Each retailer favorite yields two pairs: its subject, and its
                                // publisher id as text.
                                return Arrays.asList(
                                        new Pair<>("kw_retailerFavoriteNames", favorite.getSubject()),
                                        new Pair<>("kw_publisherFavoriteIds", String.valueOf(favorite.getPublisherId())));
                            })
                            .flatMap(Flowable::fromIterable)
                            .concatWith(keywordsFlowable)
                            .toList()
                            .map(keywords -> new ShelfListItemModel.AppNexusItemModel(keywords, false, 2, null))
                            .subscribeOn(schedulersProvider.getIo())
                            .observeOn(schedulersProvider.getUi());
            return appNexusItemModelSingle;
        }
    }
}

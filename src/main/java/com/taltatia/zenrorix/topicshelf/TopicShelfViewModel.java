/*
 * Handles favorite clicks on topic shelf offers. It runs TrackOfferFavoriteClickUseCase with the
 * SHELF_TOPIC event source and adds the result to the disposables inherited from BaseViewModel.
 */
package com.taltatia.zenrorix.topicshelf;

import com.taltatia.zenrorix.mvvm.BaseViewModel;
import com.taltatia.zenrorix.offers.domain.model.OfferListModel;
import com.taltatia.zenrorix.shelfv2.domain.usecase.TrackOfferFavoriteClickUseCase;
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListOfferEventSource;
import com.taltatia.zenrorix.util.ExtensionsKt;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TopicShelfViewModel extends BaseViewModel {
    private final TrackOfferFavoriteClickUseCase trackOfferFavoriteClickUseCase;

    @Inject
    public TopicShelfViewModel(@NotNull TrackOfferFavoriteClickUseCase trackOfferFavoriteClickUseCase) {
        Intrinsics.checkNotNullParameter(trackOfferFavoriteClickUseCase, "trackOfferFavoriteClickUseCase");
        this.trackOfferFavoriteClickUseCase = trackOfferFavoriteClickUseCase;
    }

    /**
     * A null model makes checkNotNullParameter throw before the use case runs. Each click adds one
     * more entry to getDisposables(), so repeated clicks accumulate entries.
     */
    public final void onOfferFavoriteClick(@NotNull OfferListModel offerListModel) {
        Intrinsics.checkNotNullParameter(offerListModel, "model");
        ExtensionsKt.plusAssign(getDisposables(), trackOfferFavoriteClickUseCase.run(offerListModel, ShoppingListOfferEventSource.SHELF_TOPIC));
    }
}

/*
 * Attaches to an offer a LiveData of whether that offer's item is in the shopping list, built from
 * the shopping list repository's lookup by offer id together with the IO scheduler.
 */
package com.taltatia.zenrorix.shelfv2.domain.usecase;

import com.taltatia.zenrorix.mvvm.LiveDataExtensionsKt;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.topicshelf.domain.model.Offer;

public final class GetOfferFavoriteUseCase {

    private final ShoppingListRepository shoppingListRepository;
    private final SchedulersProvider schedulersProvider;

    public GetOfferFavoriteUseCase(final ShoppingListRepository shoppingListRepository,
                                   final SchedulersProvider schedulersProvider) {

        this.shoppingListRepository = shoppingListRepository;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Overwrites the offer's favorite LiveData on every call, and a null offer throws
     * NullPointerException at getId.
     */
    public final void run(final Offer offer) {
        offer.setFavoriteLiveData(LiveDataExtensionsKt.toLiveData(shoppingListRepository.isOfferItemAdded(offer.getId()),
                schedulersProvider.getIo()));
    }

}

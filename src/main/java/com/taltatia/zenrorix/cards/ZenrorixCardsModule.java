/*
 * Dagger module that binds the CardFavoriteBinder interface to its CardFavoriteBinderImpl
 * implementation.
 */
package com.taltatia.zenrorix.cards;

import dagger.Module;
import dagger.Provides;

@Module
public class ZenrorixCardsModule {

    @Provides
    public CardFavoriteBinder providesCardFavoriteBinder(CardFavoriteBinderImpl impl) {
        return impl;
    }
}

/*
 * Dagger factory that creates a new CardFavoriteBinderImpl through its no-argument constructor on
 * every get call; create returns one shared instance because the factory holds no state.
 */
package com.taltatia.zenrorix.cards;

import dagger.internal.Factory;

public final class CardFavoriteBinderImpl_Factory implements Factory<CardFavoriteBinderImpl> {
  private static final CardFavoriteBinderImpl_Factory INSTANCE = new CardFavoriteBinderImpl_Factory();

  @Override
  public final CardFavoriteBinderImpl get() {
    return provideInstance();
  }

  public static CardFavoriteBinderImpl provideInstance() {
    return new CardFavoriteBinderImpl();
  }

  public static CardFavoriteBinderImpl_Factory create() {
    return INSTANCE;
  }

  public static CardFavoriteBinderImpl newCardFavoriteBinderImpl() {
    return new CardFavoriteBinderImpl();
  }
}

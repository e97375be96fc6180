/*
 * Supplies CardDistanceBinderImpl through a single shared, stateless factory. get, provideInstance
 * and newCardDistanceBinderImpl each construct a new instance, while create returns the same
 * factory every time.
 */
package com.taltatia.common.cards;

import dagger.internal.Factory;

public final class CardDistanceBinderImpl_Factory implements Factory<CardDistanceBinderImpl> {
  private static final CardDistanceBinderImpl_Factory INSTANCE = new CardDistanceBinderImpl_Factory();

  @Override
  public CardDistanceBinderImpl get() {
    return provideInstance();
  }

  public static CardDistanceBinderImpl provideInstance() {
    return new CardDistanceBinderImpl();
  }

  public static CardDistanceBinderImpl_Factory create() {
    return INSTANCE;
  }

  public static CardDistanceBinderImpl newCardDistanceBinderImpl() {
    return new CardDistanceBinderImpl();
  }
}

/*
 * Supplies CardLocationInfoBinderImpl through one shared, stateless factory. get and both static
 * constructors build a fresh instance with the no-argument constructor each time, while create
 * always returns the same static INSTANCE.
 */
package com.taltatia.common.cards;

import dagger.internal.Factory;

public final class CardLocationInfoBinderImpl_Factory implements Factory<CardLocationInfoBinderImpl> {
  private static final CardLocationInfoBinderImpl_Factory INSTANCE = new CardLocationInfoBinderImpl_Factory();

  @Override
  public CardLocationInfoBinderImpl get() {
    return provideInstance();
  }

  public static CardLocationInfoBinderImpl provideInstance() {
    return new CardLocationInfoBinderImpl();
  }

  public static CardLocationInfoBinderImpl_Factory create() {
    return INSTANCE;
  }

  public static CardLocationInfoBinderImpl newCardLocationInfoBinderImpl() {
    return new CardLocationInfoBinderImpl();
  }
}

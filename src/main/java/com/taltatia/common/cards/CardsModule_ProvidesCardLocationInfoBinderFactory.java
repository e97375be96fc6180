/*
 * Wraps CardsModule.providesCardLocationInfoBinder as a Factory for CardLocationInfoBinder. Each
 * get obtains a CardLocationInfoBinderImpl from the stored provider, passes it through the module
 * method and checks the result for null. create builds the same object as the public constructor.
 */
package com.taltatia.common.cards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardsModule_ProvidesCardLocationInfoBinderFactory implements Factory<CardLocationInfoBinder> {
  private final CardsModule module;
  private final Provider<CardLocationInfoBinderImpl> implementationProvider;

  public CardsModule_ProvidesCardLocationInfoBinderFactory(CardsModule module, Provider<CardLocationInfoBinderImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public CardLocationInfoBinder get() {
    return provideInstance(module, implementationProvider);
  }

  public static CardLocationInfoBinder provideInstance(CardsModule module, Provider<CardLocationInfoBinderImpl> implementationProvider) {
    // The provider is asked again on every get. This class caches nothing.
    return proxyProvidesCardLocationInfoBinder(module, implementationProvider.get());
  }

  public static CardsModule_ProvidesCardLocationInfoBinderFactory create(CardsModule module, Provider<CardLocationInfoBinderImpl> implementationProvider) {
      return new CardsModule_ProvidesCardLocationInfoBinderFactory(module, implementationProvider);
  }

  /** Proxies {@link CardsModule#providesCardLocationInfoBinder(CardLocationInfoBinderImpl)}. */
  public static CardLocationInfoBinder proxyProvidesCardLocationInfoBinder(CardsModule instance, CardLocationInfoBinderImpl implementation) {
    // A null return from the module method becomes a NullPointerException carrying this message,
    // because the method is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.providesCardLocationInfoBinder(implementation), "Cannot return null from a non-@Nullable @Provides method");
  }
}

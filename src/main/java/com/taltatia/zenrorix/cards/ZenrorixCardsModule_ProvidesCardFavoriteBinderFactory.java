/*
 * Dagger factory for the CardFavoriteBinder binding declared in ZenrorixCardsModule. Each get asks
 * the implementation provider for a CardFavoriteBinderImpl and passes it through the module's
 * provides method. The module and provider are captured once at construction and reused on every
 * call.
 */
package com.taltatia.zenrorix.cards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZenrorixCardsModule_ProvidesCardFavoriteBinderFactory implements Factory<CardFavoriteBinder> {
  private final ZenrorixCardsModule module;

  private final Provider<CardFavoriteBinderImpl> implementationProvider;

  public ZenrorixCardsModule_ProvidesCardFavoriteBinderFactory(ZenrorixCardsModule module,
      Provider<CardFavoriteBinderImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public final CardFavoriteBinder get() {
    return provideInstance(module, implementationProvider);
  }

  public static CardFavoriteBinder provideInstance(ZenrorixCardsModule module,
      Provider<CardFavoriteBinderImpl> implementationProvider) {
    // Whether a fresh implementation comes back on each call depends on the provider passed to
    // create.
    return proxyProvidesCardFavoriteBinder(module, implementationProvider.get());
  }

  public static ZenrorixCardsModule_ProvidesCardFavoriteBinderFactory create(
      ZenrorixCardsModule module, Provider<CardFavoriteBinderImpl> implementationProvider) {
    return new ZenrorixCardsModule_ProvidesCardFavoriteBinderFactory(module, implementationProvider);
  }

  public static CardFavoriteBinder proxyProvidesCardFavoriteBinder(ZenrorixCardsModule instance,
      CardFavoriteBinderImpl impl) {
    // A null result from the provides method throws NullPointerException with this message, since
    // the binding is not declared nullable.
    return Preconditions.checkNotNull(
        instance.providesCardFavoriteBinder(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}

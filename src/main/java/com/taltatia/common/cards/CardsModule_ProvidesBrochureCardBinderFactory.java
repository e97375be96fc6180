/*
 * Turns CardsModule.providesBrochureCardBinder into a Factory. Each get pulls a
 * BrochureCardBinderImpl from the held provider, passes it through the module method and rejects a
 * null result. The module and the provider are fixed at construction, and create is the same as
 * calling the constructor.
 */
package com.taltatia.common.cards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardsModule_ProvidesBrochureCardBinderFactory implements Factory<BrochureCardBinder> {
  private final CardsModule module;
  private final Provider<BrochureCardBinderImpl> brochureCardBinderImplProvider;

  public CardsModule_ProvidesBrochureCardBinderFactory(CardsModule module, Provider<BrochureCardBinderImpl> brochureCardBinderImplProvider) {
    this.module = module;
    this.brochureCardBinderImplProvider = brochureCardBinderImplProvider;
  }

  @Override
  public BrochureCardBinder get() {
    return provideInstance(module, brochureCardBinderImplProvider);
  }

  public static BrochureCardBinder provideInstance(CardsModule module, Provider<BrochureCardBinderImpl> brochureCardBinderImplProvider) {
    // A provider lookup on every call, so the result is only as shared as the implementation's own
    // provider makes it.
    return proxyProvidesBrochureCardBinder(module, brochureCardBinderImplProvider.get());
  }

  public static CardsModule_ProvidesBrochureCardBinderFactory create(CardsModule module, Provider<BrochureCardBinderImpl> brochureCardBinderImplProvider) {
      return new CardsModule_ProvidesBrochureCardBinderFactory(module, brochureCardBinderImplProvider);
  }

  /** Proxies {@link CardsModule#providesBrochureCardBinder(BrochureCardBinderImpl)}. */
  public static BrochureCardBinder proxyProvidesBrochureCardBinder(CardsModule instance, BrochureCardBinderImpl brochureCardBinderImpl) {
    // Throws NullPointerException with this message if the module method returns null. The module
    // method is not marked @Nullable, so null is not an allowed result.
    return Preconditions.checkNotNull(
        instance.providesBrochureCardBinder(brochureCardBinderImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}

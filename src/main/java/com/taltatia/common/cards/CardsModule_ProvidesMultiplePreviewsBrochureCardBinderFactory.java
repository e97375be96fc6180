/*
 * Wraps CardsModule.providesMultiplePreviewsBrochureCardBinder as a Factory. get delegates to the
 * static provideInstance, which fetches a MultiplePreviewsBrochureCardBinderImpl from the
 * provider. It then calls the module method through the static proxy, which refuses a null return.
 * The module and provider are kept from construction, and nothing else is stored, so each get
 * repeats the lookup.
 */
package com.taltatia.common.cards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardsModule_ProvidesMultiplePreviewsBrochureCardBinderFactory implements Factory<MultiplePreviewsBrochureCardBinder> {
  private final CardsModule module;
  private final Provider<MultiplePreviewsBrochureCardBinderImpl> multiplePreviewsBrochureCardBinderImplProvider;

  public CardsModule_ProvidesMultiplePreviewsBrochureCardBinderFactory(CardsModule module, Provider<MultiplePreviewsBrochureCardBinderImpl> multiplePreviewsBrochureCardBinderImplProvider) {
    this.module = module;
    this.multiplePreviewsBrochureCardBinderImplProvider = multiplePreviewsBrochureCardBinderImplProvider;
  }

  @Override
  public MultiplePreviewsBrochureCardBinder get() {
    // Delegates to the static path so get and direct static callers share one code path.
    return provideInstance(module, multiplePreviewsBrochureCardBinderImplProvider);
  }

  public static MultiplePreviewsBrochureCardBinder provideInstance(CardsModule module, Provider<MultiplePreviewsBrochureCardBinderImpl> multiplePreviewsBrochureCardBinderImplProvider) {
    // Resolves the implementation right away, at get time, and not when the factory is created.
    return proxyProvidesMultiplePreviewsBrochureCardBinder(module, multiplePreviewsBrochureCardBinderImplProvider.get());
  }

  public static CardsModule_ProvidesMultiplePreviewsBrochureCardBinderFactory create(CardsModule module, Provider<MultiplePreviewsBrochureCardBinderImpl> multiplePreviewsBrochureCardBinderImplProvider) {
      return new CardsModule_ProvidesMultiplePreviewsBrochureCardBinderFactory(module, multiplePreviewsBrochureCardBinderImplProvider);
  }

  /** Proxies {@link CardsModule#providesMultiplePreviewsBrochureCardBinder(MultiplePreviewsBrochureCardBinderImpl)}. */
  public static MultiplePreviewsBrochureCardBinder proxyProvidesMultiplePreviewsBrochureCardBinder(CardsModule instance, MultiplePreviewsBrochureCardBinderImpl implementation) {
    // The module method returns its argument unchanged, so this check fails only when the provider
    // itself supplied null. It then throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        instance.providesMultiplePreviewsBrochureCardBinder(implementation), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that routes the BrochuresManager binding through the module's provides method.
 * get() resolves the implementation provider, hands the result to the module instance, and rejects
 * a null return.
 */
package com.taltatia.common.brochures;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrochuresModule_ProvidesBrochureManagerFactory implements Factory<BrochuresManager> {
  private final BrochuresModule module;

  private final Provider<BrochuresManagerImpl> brochuresManagerImplProvider;

  public BrochuresModule_ProvidesBrochureManagerFactory(
      BrochuresModule module, Provider<BrochuresManagerImpl> brochuresManagerImplProvider) {
    this.module = module;
    this.brochuresManagerImplProvider = brochuresManagerImplProvider;
  }

  @Override
  public BrochuresManager get() {
    // Each call resolves the implementation provider again. Caching for the application scope is
    // left to whoever wraps this factory.
    return provideInstance(module, brochuresManagerImplProvider);
  }

  public static BrochuresManager provideInstance(
      BrochuresModule module, Provider<BrochuresManagerImpl> brochuresManagerImplProvider) {
    return proxyProvidesBrochureManager(module, brochuresManagerImplProvider.get());
  }

  /**
   * Keeps the module instance and provider without resolving anything.
   */
  public static BrochuresModule_ProvidesBrochureManagerFactory create(
      BrochuresModule module, Provider<BrochuresManagerImpl> brochuresManagerImplProvider) {
    return new BrochuresModule_ProvidesBrochureManagerFactory(module, brochuresManagerImplProvider);
  }

  public static BrochuresManager proxyProvidesBrochureManager(
      BrochuresModule instance, BrochuresManagerImpl brochuresManager) {
    // If the module method ever returned null, this would throw with the given message instead of
    // injecting null.
    return Preconditions.checkNotNull(
        instance.providesBrochureManager(brochuresManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

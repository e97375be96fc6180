/*
 * Supplies BrochureViewerNextBrochureManager to the Dagger graph through BrochureViewerUiModule.
 * get() hands the stored module and impl provider to provideInstance, which obtains an impl and
 * passes it to proxyProvidesBrochureViewerNextBrochureManager. That proxy calls the module method
 * and rejects a null result. The factory keeps no instance of its own.
 */
package com.taltatia.zenrorix.brochure_viewer;

import com.taltatia.zenrorix.shelf.BrochureViewerNextBrochureManager;
import com.taltatia.zenrorix.shelf.BrochureViewerNextBrochureManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrochureViewerUiModule_ProvidesBrochureViewerNextBrochureManagerFactory
    implements Factory<BrochureViewerNextBrochureManager> {
  private final BrochureViewerUiModule module;

  private final Provider<BrochureViewerNextBrochureManagerImpl> implProvider;

  public BrochureViewerUiModule_ProvidesBrochureViewerNextBrochureManagerFactory(
      BrochureViewerUiModule module, Provider<BrochureViewerNextBrochureManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public final BrochureViewerNextBrochureManager get() {
    return provideInstance(module, implProvider);
  }

  /**
   * Static, so the same steps can run with any module and provider. It calls implProvider.get() on
   * every invocation, so whether the impl is shared is decided by that provider.
   */
  public static BrochureViewerNextBrochureManager provideInstance(
      BrochureViewerUiModule module, Provider<BrochureViewerNextBrochureManagerImpl> implProvider) {
    return proxyProvidesBrochureViewerNextBrochureManager(module, implProvider.get());
  }

  public static BrochureViewerUiModule_ProvidesBrochureViewerNextBrochureManagerFactory create(
      BrochureViewerUiModule module, Provider<BrochureViewerNextBrochureManagerImpl> implProvider) {
    return new BrochureViewerUiModule_ProvidesBrochureViewerNextBrochureManagerFactory(
        module, implProvider);
  }

  /** Proxies {@link BrochureViewerUiModule#providesBrochureViewerNextBrochureManager(BrochureViewerNextBrochureManagerImpl)}. */
  public static BrochureViewerNextBrochureManager proxyProvidesBrochureViewerNextBrochureManager(
      BrochureViewerUiModule instance, BrochureViewerNextBrochureManagerImpl impl) {
    // The provides method is not marked @Nullable, so a null return fails here with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providesBrochureViewerNextBrochureManager(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Gives Dagger SimilarBrochures.Presenter instances by way of
 * BrochureViewerUiModule.providesSimilarBrochuresPresenter. Each get() runs provideInstance with
 * the stored fields. That asks presenterProvider for a SimilarBrochuresPresenter and hands it to
 * the proxy, which calls the module and guards against null. The static create() and
 * provideInstance let callers run the same steps without building extra state.
 */
package com.taltatia.zenrorix.brochure_viewer;

import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochures;
import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochuresPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrochureViewerUiModule_ProvidesSimilarBrochuresPresenterFactory
    implements Factory<SimilarBrochures.Presenter> {
  private final BrochureViewerUiModule module;

  private final Provider<SimilarBrochuresPresenter> presenterProvider;

  public BrochureViewerUiModule_ProvidesSimilarBrochuresPresenterFactory(
      BrochureViewerUiModule module, Provider<SimilarBrochuresPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public final SimilarBrochures.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static SimilarBrochures.Presenter provideInstance(
      BrochureViewerUiModule module, Provider<SimilarBrochuresPresenter> presenterProvider) {
    // Asks presenterProvider on every call. The module returns its argument as is, so the result
    // is exactly what that provider supplies.
    return proxyProvidesSimilarBrochuresPresenter(module, presenterProvider.get());
  }

  public static BrochureViewerUiModule_ProvidesSimilarBrochuresPresenterFactory create(
      BrochureViewerUiModule module, Provider<SimilarBrochuresPresenter> presenterProvider) {
    return new BrochureViewerUiModule_ProvidesSimilarBrochuresPresenterFactory(
        module, presenterProvider);
  }

  /** Proxies {@link BrochureViewerUiModule#providesSimilarBrochuresPresenter(SimilarBrochuresPresenter)}. */
  public static SimilarBrochures.Presenter proxyProvidesSimilarBrochuresPresenter(
      BrochureViewerUiModule instance, SimilarBrochuresPresenter presenter) {
    // A null from the non-@Nullable module method fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.providesSimilarBrochuresPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

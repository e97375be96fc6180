/*
 * Dagger factory for the Interactor binding of the brochure viewer module. get() takes a concrete
 * interactor from its provider and passes it through the module's provides method, which returns
 * it unchanged. The result is then checked for null. Whether each get() yields a new interactor
 * depends on the wrapped provider.
 */
package com.taltatia.zenrorix.dynamic_viewer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicBrochureViewerModule_ProvideDynamicBrochureViewerInteractorFactory implements Factory<DynamicBrochureViewer.Interactor> {
  private final DynamicBrochureViewerModule module;

  private final Provider<DynamicBrochureViewerInteractor> interactorProvider;

  public DynamicBrochureViewerModule_ProvideDynamicBrochureViewerInteractorFactory(
      DynamicBrochureViewerModule module,
      Provider<DynamicBrochureViewerInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public final DynamicBrochureViewer.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static DynamicBrochureViewer.Interactor provideInstance(
      DynamicBrochureViewerModule module,
      Provider<DynamicBrochureViewerInteractor> interactorProvider) {
    return proxyProvideDynamicBrochureViewerInteractor(module, interactorProvider.get());
  }

  public static DynamicBrochureViewerModule_ProvideDynamicBrochureViewerInteractorFactory create(
      DynamicBrochureViewerModule module,
      Provider<DynamicBrochureViewerInteractor> interactorProvider) {
    return new DynamicBrochureViewerModule_ProvideDynamicBrochureViewerInteractorFactory(module, interactorProvider);
  }

  public static DynamicBrochureViewer.Interactor proxyProvideDynamicBrochureViewerInteractor(
      DynamicBrochureViewerModule instance, DynamicBrochureViewerInteractor interactor) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, so a null never reaches the injection site.
    return Preconditions.checkNotNull(instance.provideDynamicBrochureViewerInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for the Presenter binding. get() takes a concrete presenter from its provider,
 * runs it through the module method, which returns it as is, and rejects a null result. Nothing is
 * cached here, so whether instances are shared is decided by the wrapped provider.
 */
package com.taltatia.zenrorix.dynamic_viewer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicBrochureViewerModule_ProvideDynamicBrochureViewerPresenterFactory implements Factory<DynamicBrochureViewer.Presenter> {
  private final DynamicBrochureViewerModule module;

  private final Provider<DynamicBrochureViewerPresenter> presenterProvider;

  public DynamicBrochureViewerModule_ProvideDynamicBrochureViewerPresenterFactory(
      DynamicBrochureViewerModule module,
      Provider<DynamicBrochureViewerPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public final DynamicBrochureViewer.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static DynamicBrochureViewer.Presenter provideInstance(
      DynamicBrochureViewerModule module,
      Provider<DynamicBrochureViewerPresenter> presenterProvider) {
    // The concrete presenter is built before the module method runs, so a failure in any of its
    // own dependencies surfaces here.
    return proxyProvideDynamicBrochureViewerPresenter(module, presenterProvider.get());
  }

  public static DynamicBrochureViewerModule_ProvideDynamicBrochureViewerPresenterFactory create(
      DynamicBrochureViewerModule module,
      Provider<DynamicBrochureViewerPresenter> presenterProvider) {
    return new DynamicBrochureViewerModule_ProvideDynamicBrochureViewerPresenterFactory(module, presenterProvider);
  }

  public static DynamicBrochureViewer.Presenter proxyProvideDynamicBrochureViewerPresenter(
      DynamicBrochureViewerModule instance, DynamicBrochureViewerPresenter presenter) {
    // A null from the module method ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideDynamicBrochureViewerPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

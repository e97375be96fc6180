/*
 * Produces PagesOverview.Presenter values for Dagger by calling
 * BrochureViewerUiModule.providesPagesOverviewPresenter. The path runs from get() to
 * provideInstance, which fetches a PagesOverviewPresenter from presenterProvider. It then reaches
 * the proxy, which invokes the module method and checks that the result is non-null. create()
 * builds the factory from a module and the presenter provider.
 */
package com.taltatia.zenrorix.brochure_viewer;

import com.taltatia.zenrorix.brochure_viewer.pages_overview.PagesOverview;
import com.taltatia.zenrorix.brochure_viewer.pages_overview.PagesOverviewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrochureViewerUiModule_ProvidesPagesOverviewPresenterFactory
    implements Factory<PagesOverview.Presenter> {
  private final BrochureViewerUiModule module;

  private final Provider<PagesOverviewPresenter> presenterProvider;

  public BrochureViewerUiModule_ProvidesPagesOverviewPresenterFactory(
      BrochureViewerUiModule module, Provider<PagesOverviewPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public final PagesOverview.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static PagesOverview.Presenter provideInstance(
      BrochureViewerUiModule module, Provider<PagesOverviewPresenter> presenterProvider) {
    // Calls presenterProvider.get() once per request. The module binding adds no scope, so sharing
    // depends only on how PagesOverviewPresenter itself is provided.
    return proxyProvidesPagesOverviewPresenter(module, presenterProvider.get());
  }

  public static BrochureViewerUiModule_ProvidesPagesOverviewPresenterFactory create(
      BrochureViewerUiModule module, Provider<PagesOverviewPresenter> presenterProvider) {
    return new BrochureViewerUiModule_ProvidesPagesOverviewPresenterFactory(
        module, presenterProvider);
  }

  /** Proxies {@link BrochureViewerUiModule#providesPagesOverviewPresenter(PagesOverviewPresenter)}. */
  public static PagesOverview.Presenter proxyProvidesPagesOverviewPresenter(
      BrochureViewerUiModule instance, PagesOverviewPresenter presenter) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.providesPagesOverviewPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

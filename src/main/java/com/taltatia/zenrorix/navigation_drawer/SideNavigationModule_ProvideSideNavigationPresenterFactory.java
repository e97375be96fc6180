/*
 * Turns SideNavigationModule's provider method into a Factory for the presenter contract. Each
 * get() takes a SideNavigationPresenter from the provider, passes it through the module method and
 * rejects a null result. create and the static helpers let callers build the factory, or a
 * presenter, without holding a factory instance.
 */
package com.taltatia.zenrorix.navigation_drawer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SideNavigationModule_ProvideSideNavigationPresenterFactory
    implements Factory<SideNavigation.Presenter> {
  private final SideNavigationModule module;

  private final Provider<SideNavigationPresenter> presenterProvider;

  public SideNavigationModule_ProvideSideNavigationPresenterFactory(
      SideNavigationModule module, Provider<SideNavigationPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SideNavigation.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static SideNavigation.Presenter provideInstance(
      SideNavigationModule module, Provider<SideNavigationPresenter> presenterProvider) {
    return proxyProvideSideNavigationPresenter(module, presenterProvider.get());
  }

  public static SideNavigationModule_ProvideSideNavigationPresenterFactory create(
      SideNavigationModule module, Provider<SideNavigationPresenter> presenterProvider) {
    return new SideNavigationModule_ProvideSideNavigationPresenterFactory(module, presenterProvider);
  }

  public static SideNavigation.Presenter proxyProvideSideNavigationPresenter(
      SideNavigationModule instance, SideNavigationPresenter presenter) {
    // A null from the module method throws NullPointerException with the message below, instead of
    // reaching an injected field.
    return Preconditions.checkNotNull(
        instance.provideSideNavigationPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

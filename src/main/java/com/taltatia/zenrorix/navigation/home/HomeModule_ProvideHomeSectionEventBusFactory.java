/*
 * Builds HomeSectionEventBus values for Dagger: get() takes a HomeSectionEventBusImpl from
 * implProvider and hands it to HomeModule.provideHomeSectionEventBus through the static proxy,
 * which rejects a null return.
 */
package com.taltatia.zenrorix.navigation.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeSectionEventBusFactory
    implements Factory<HomeSectionEventBus> {
  private final HomeModule module;

  private final Provider<HomeSectionEventBusImpl> implProvider;

  public HomeModule_ProvideHomeSectionEventBusFactory(
      HomeModule module, Provider<HomeSectionEventBusImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * Nothing is cached here; every call builds a result through provideInstance.
   */
  @Override
  public HomeSectionEventBus get() {
    return provideInstance(module, implProvider);
  }

  public static HomeSectionEventBus provideInstance(
      HomeModule module, Provider<HomeSectionEventBusImpl> implProvider) {
    // The impl is resolved before the module method runs, so any failure while building it, such
    // as an empty section list, surfaces at this call.
    return proxyProvideHomeSectionEventBus(module, implProvider.get());
  }

  public static HomeModule_ProvideHomeSectionEventBusFactory create(
      HomeModule module, Provider<HomeSectionEventBusImpl> implProvider) {
    return new HomeModule_ProvideHomeSectionEventBusFactory(module, implProvider);
  }

  public static HomeSectionEventBus proxyProvideHomeSectionEventBus(
      HomeModule instance, HomeSectionEventBusImpl impl) {
    return Preconditions.checkNotNull(
        instance.provideHomeSectionEventBus(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}

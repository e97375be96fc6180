/*
 * Supplies BottomNavigationEventBus values to Dagger by pulling a BottomNavigationEventBusImpl
 * from implProvider and passing it through HomeModule.provideBottomNavigationSectionEventBus.
 * get() delegates to the static provideInstance, which calls the proxy method that checks the
 * result is not null.
 */
package com.taltatia.zenrorix.navigation.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideBottomNavigationSectionEventBusFactory
    implements Factory<BottomNavigationEventBus> {
  private final HomeModule module;

  /**
   * The factory itself caches nothing: each get() asks this provider afresh.
   */
  private final Provider<BottomNavigationEventBusImpl> implProvider;

  public HomeModule_ProvideBottomNavigationSectionEventBusFactory(
      HomeModule module, Provider<BottomNavigationEventBusImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BottomNavigationEventBus get() {
    return provideInstance(module, implProvider);
  }

  public static BottomNavigationEventBus provideInstance(
      HomeModule module, Provider<BottomNavigationEventBusImpl> implProvider) {
    return proxyProvideBottomNavigationSectionEventBus(module, implProvider.get());
  }

  public static HomeModule_ProvideBottomNavigationSectionEventBusFactory create(
      HomeModule module, Provider<BottomNavigationEventBusImpl> implProvider) {
    return new HomeModule_ProvideBottomNavigationSectionEventBusFactory(module, implProvider);
  }

  public static BottomNavigationEventBus proxyProvideBottomNavigationSectionEventBus(
      HomeModule instance, BottomNavigationEventBusImpl impl) {
    // Throws NullPointerException with this message if the module method returns null, because the
    // provided type is not declared @Nullable.
    return Preconditions.checkNotNull(
        instance.provideBottomNavigationSectionEventBus(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}

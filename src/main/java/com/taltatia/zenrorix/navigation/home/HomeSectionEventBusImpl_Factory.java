/*
 * Constructs HomeSectionEventBusImpl for Dagger from a HomeSectionsProvider; get() resolves the
 * provider and calls the package-private constructor through provideInstance.
 */
package com.taltatia.zenrorix.navigation.home;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeSectionEventBusImpl_Factory implements Factory<HomeSectionEventBusImpl> {
  private final Provider<HomeSectionsProvider> homeSectionsProvider;

  public HomeSectionEventBusImpl_Factory(Provider<HomeSectionsProvider> homeSectionsProvider) {
    this.homeSectionsProvider = homeSectionsProvider;
  }

  @Override
  public HomeSectionEventBusImpl get() {
    return provideInstance(homeSectionsProvider);
  }

  public static HomeSectionEventBusImpl provideInstance(
      Provider<HomeSectionsProvider> homeSectionsProvider) {
    // The sections provider is resolved on each call; the new bus keeps that instance and reads
    // its first section immediately.
    return new HomeSectionEventBusImpl(homeSectionsProvider.get());
  }

  public static HomeSectionEventBusImpl_Factory create(
      Provider<HomeSectionsProvider> homeSectionsProvider) {
    return new HomeSectionEventBusImpl_Factory(homeSectionsProvider);
  }

  /**
   * Builds directly from an already resolved sections provider, skipping the Provider indirection.
   */
  public static HomeSectionEventBusImpl newHomeSectionEventBusImpl(
      HomeSectionsProvider homeSectionsProvider) {
    return new HomeSectionEventBusImpl(homeSectionsProvider);
  }
}

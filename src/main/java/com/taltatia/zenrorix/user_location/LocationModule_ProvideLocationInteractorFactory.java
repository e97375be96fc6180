/*
 * Serves Location.Interactor by fetching a LocationInteractor from its provider and passing it
 * through the module's binding method, which returns it unchanged.
 */
package com.taltatia.zenrorix.user_location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationInteractorFactory implements Factory<Location.Interactor> {
  private final LocationModule module;

  private final Provider<LocationInteractor> implProvider;

  public LocationModule_ProvideLocationInteractorFactory(
      LocationModule module,
      Provider<LocationInteractor> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public final Location.Interactor get() {
    return provideInstance(module, implProvider);
  }

  public static Location.Interactor provideInstance(
      LocationModule module,
      Provider<LocationInteractor> implProvider) {
    // The concrete interactor is fetched on every get, so its lifetime is whatever implProvider
    // gives.
    return proxyProvideLocationInteractor(module, implProvider.get());
  }

  public static LocationModule_ProvideLocationInteractorFactory create(
      LocationModule module,
      Provider<LocationInteractor> implProvider) {
    return new LocationModule_ProvideLocationInteractorFactory(module, implProvider);
  }

  public static Location.Interactor proxyProvideLocationInteractor(LocationModule instance,
      LocationInteractor impl) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching injection targets.
    return Preconditions.checkNotNull(instance.provideLocationInteractor(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the Location.Presenter binding by taking a LocationPresenter from the given provider on
 * each get() and passing it through the module's provideLocationPresenter method. get() calls the
 * static provideInstance, which calls the static proxy. Callers that hold only a module and a
 * finished presenter can therefore reach the same checked path.
 */
package com.taltatia.zenrorix.user_location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationPresenterFactory implements Factory<Location.Presenter> {
  private final LocationModule module;

  private final Provider<LocationPresenter> implProvider;

  public LocationModule_ProvideLocationPresenterFactory(
      LocationModule module, Provider<LocationPresenter> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Location.Presenter get() {
    return provideInstance(module, implProvider);
  }

  public static Location.Presenter provideInstance(
      LocationModule module, Provider<LocationPresenter> implProvider) {
    // The provider is read once on every call, so whether the presenter is shared depends on that
    // provider, not on this factory.
    return proxyProvideLocationPresenter(module, implProvider.get());
  }

  public static LocationModule_ProvideLocationPresenterFactory create(
      LocationModule module, Provider<LocationPresenter> implProvider) {
    return new LocationModule_ProvideLocationPresenterFactory(module, implProvider);
  }

  public static Location.Presenter proxyProvideLocationPresenter(
      LocationModule instance, LocationPresenter impl) {
    // If the module returns null, the call fails here with this message instead of handing null to
    // the injector.
    return Preconditions.checkNotNull(
        instance.provideLocationPresenter(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

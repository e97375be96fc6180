/*
 * Dagger factory that supplies the LocationHelper binding by resolving a
 * GooglePlayServicesLocationHelper and passing it to LocationModule.providesLocationHelper. The
 * module's result is checked for null because that provides method is not marked @Nullable.
 */
package com.taltatia.common.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvidesLocationHelperFactory
    implements Factory<LocationHelper> {
  private final LocationModule module;

  private final Provider<GooglePlayServicesLocationHelper> googlePlayServicesLocationHelperProvider;

  public LocationModule_ProvidesLocationHelperFactory(
      LocationModule module,
      Provider<GooglePlayServicesLocationHelper> googlePlayServicesLocationHelperProvider) {
    this.module = module;
    this.googlePlayServicesLocationHelperProvider = googlePlayServicesLocationHelperProvider;
  }

  @Override
  public LocationHelper get() {
    return provideInstance(module, googlePlayServicesLocationHelperProvider);
  }

  public static LocationHelper provideInstance(
      LocationModule module,
      Provider<GooglePlayServicesLocationHelper> googlePlayServicesLocationHelperProvider) {
    // The concrete helper is resolved on each get() before being handed to the module.
    return proxyProvidesLocationHelper(module, googlePlayServicesLocationHelperProvider.get());
  }

  public static LocationModule_ProvidesLocationHelperFactory create(
      LocationModule module,
      Provider<GooglePlayServicesLocationHelper> googlePlayServicesLocationHelperProvider) {
    return new LocationModule_ProvidesLocationHelperFactory(
        module, googlePlayServicesLocationHelperProvider);
  }

  /** Proxies {@link LocationModule#providesLocationHelper(GooglePlayServicesLocationHelper)}. */
  public static LocationHelper proxyProvidesLocationHelper(
      LocationModule instance, GooglePlayServicesLocationHelper googlePlayServicesLocationHelper) {
    // checkNotNull throws NullPointerException with this message if the module returns null;
    // otherwise it returns the same reference.
    return Preconditions.checkNotNull(
        instance.providesLocationHelper(googlePlayServicesLocationHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

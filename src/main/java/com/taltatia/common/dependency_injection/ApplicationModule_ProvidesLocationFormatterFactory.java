/*
 * Dagger factory whose get calls providesLocationFormatter. That method creates a new
 * LocationFormatter from the application context on every call, so repeated gets yield distinct
 * formatters, none of which this factory keeps.
 */
package com.taltatia.common.dependency_injection;

import com.taltatia.common.location.LocationFormatterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesLocationFormatterFactory implements Factory<LocationFormatterContract> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesLocationFormatterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LocationFormatterContract get() {
    return provideInstance(module);
  }

  public static LocationFormatterContract provideInstance(ApplicationModule module) {
    return proxyProvidesLocationFormatter(module);
  }

  public static ApplicationModule_ProvidesLocationFormatterFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesLocationFormatterFactory(module);
  }

  public static LocationFormatterContract proxyProvidesLocationFormatter(
      ApplicationModule instance) {
    // Null is rejected with the given message, and the module method returns a freshly created
    // object.
    return Preconditions.checkNotNull(instance.providesLocationFormatter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies TrackingPreferences by passing a TrackingPreferencesImpl from implProvider to
 * TrackingModule.providesTrackingPreferences. get() routes through the static provideInstance,
 * which resolves the impl, and then the static proxy, which calls the module and throws a
 * NullPointerException if it returns null.
 */
package com.taltatia.zenrorix.tracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesTrackingPreferencesFactory implements Factory<TrackingPreferences> {
  private final TrackingModule module;

  private final Provider<TrackingPreferencesImpl> implProvider;

  public TrackingModule_ProvidesTrackingPreferencesFactory(TrackingModule module,
      Provider<TrackingPreferencesImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TrackingPreferences get() {
    return provideInstance(module, implProvider);
  }

  public static TrackingPreferences provideInstance(TrackingModule module,
      Provider<TrackingPreferencesImpl> implProvider) {
    // A new implProvider.get() happens on each call; the factory keeps no instance of its own.
    return proxyProvidesTrackingPreferences(module, implProvider.get());
  }

  public static TrackingModule_ProvidesTrackingPreferencesFactory create(TrackingModule module,
      Provider<TrackingPreferencesImpl> implProvider) {
    return new TrackingModule_ProvidesTrackingPreferencesFactory(module, implProvider);
  }

  public static TrackingPreferences proxyProvidesTrackingPreferences(TrackingModule instance,
      TrackingPreferencesImpl impl) {
    return Preconditions.checkNotNull(instance.providesTrackingPreferences(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}

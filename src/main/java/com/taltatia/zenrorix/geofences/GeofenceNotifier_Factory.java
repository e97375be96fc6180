/*
 * Dagger factory for GeofenceNotifier. get and provideInstance read a Context from the provider
 * and build a new notifier, while newGeofenceNotifier takes the Context directly.
 */
package com.taltatia.zenrorix.geofences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofenceNotifier_Factory implements Factory<GeofenceNotifier> {
  private final Provider<Context> contextProvider;

  public GeofenceNotifier_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeofenceNotifier get() {
    // Nothing is cached here, so each call yields a separate notifier.
    return provideInstance(contextProvider);
  }

  public static GeofenceNotifier provideInstance(Provider<Context> contextProvider) {
    return new GeofenceNotifier(contextProvider.get());
  }

  public static GeofenceNotifier_Factory create(Provider<Context> contextProvider) {
    return new GeofenceNotifier_Factory(contextProvider);
  }

  public static GeofenceNotifier newGeofenceNotifier(Context context) {
    return new GeofenceNotifier(context);
  }
}

/*
 * Dagger factory that creates a new GeofenceV2DatabaseImpl helper on each get call, taking the
 * Context from its provider at that moment. The static newInstance builds one straight from a
 * Context.
 */
package com.taltatia.zenrorix.geofences.v2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofenceV2DatabaseImpl_Factory implements Factory<GeofenceV2DatabaseImpl> {
  private final Provider<Context> contextProvider;

  public GeofenceV2DatabaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeofenceV2DatabaseImpl get() {
    return newInstance(contextProvider.get());
  }

  public static GeofenceV2DatabaseImpl_Factory create(Provider<Context> contextProvider) {
    return new GeofenceV2DatabaseImpl_Factory(contextProvider);
  }

  public static GeofenceV2DatabaseImpl newInstance(Context context) {
    return new GeofenceV2DatabaseImpl(context);
  }
}

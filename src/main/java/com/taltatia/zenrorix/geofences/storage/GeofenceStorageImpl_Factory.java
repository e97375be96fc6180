package com.taltatia.zenrorix.geofences.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides the storage as its interface, so the graph can cache it directly as the
 * {@link GeofenceStorage} every geofence class is given.
 */
public final class GeofenceStorageImpl_Factory implements Factory<GeofenceStorage> {
  private final Provider<Context> contextProvider;

  public GeofenceStorageImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeofenceStorageImpl get() {
    return newInstance(contextProvider.get());
  }

  public static GeofenceStorageImpl_Factory create(Provider<Context> contextProvider) {
    return new GeofenceStorageImpl_Factory(contextProvider);
  }

  public static GeofenceStorageImpl newInstance(Context context) {
    return new GeofenceStorageImpl(context);
  }
}

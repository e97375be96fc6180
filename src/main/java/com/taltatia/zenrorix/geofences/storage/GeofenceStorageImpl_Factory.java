package com.taltatia.zenrorix.geofences.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofenceStorageImpl_Factory implements Factory<GeofenceStorageImpl> {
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

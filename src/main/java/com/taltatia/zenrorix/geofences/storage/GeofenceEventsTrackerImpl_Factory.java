/*
 * Dagger factory that builds a new GeofenceEventsTrackerImpl on each get call, taking the Context
 * from its provider at that moment. The static newInstance builds one straight from a Context.
 */
package com.taltatia.zenrorix.geofences.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofenceEventsTrackerImpl_Factory implements Factory<GeofenceEventsTrackerImpl> {
  private final Provider<Context> contextProvider;

  public GeofenceEventsTrackerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeofenceEventsTrackerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static GeofenceEventsTrackerImpl_Factory create(Provider<Context> contextProvider) {
    return new GeofenceEventsTrackerImpl_Factory(contextProvider);
  }

  public static GeofenceEventsTrackerImpl newInstance(Context context) {
    return new GeofenceEventsTrackerImpl(context);
  }
}

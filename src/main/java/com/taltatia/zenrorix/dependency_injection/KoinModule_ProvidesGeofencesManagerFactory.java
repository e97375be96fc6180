/*
 * Dagger Factory for GeofencesManager backed by a KoinModule; get() delegates to the static
 * helper, which calls the module's provider and checks for null.
 */
package com.taltatia.zenrorix.dependency_injection;

import dagger.internal.Preconditions;

import com.taltatia.geofences.GeofencesManager;

import dagger.internal.Factory;

public final class KoinModule_ProvidesGeofencesManagerFactory implements Factory<GeofencesManager> {
  private final KoinModule module;

  public KoinModule_ProvidesGeofencesManagerFactory(KoinModule module) {
    this.module = module;
  }

  public static KoinModule_ProvidesGeofencesManagerFactory create(KoinModule module) {
    return new KoinModule_ProvidesGeofencesManagerFactory(module);
  }

  /**
   * Both this static path and get() apply Preconditions.checkNotNull to the manager before handing it
   * out.
   */
  public static GeofencesManager providesGeofencesManager(KoinModule instance) {
    GeofencesManager manager = instance.providesGeofencesManager();
    Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }

  @Override
  public GeofencesManager get() {
    return providesGeofencesManager(module);
  }
}

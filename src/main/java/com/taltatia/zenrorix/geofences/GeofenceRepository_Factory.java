/*
 * Dagger factory for GeofenceRepository. It holds one provider per constructor dependency, and on
 * each get it pulls a value from every provider and passes them to the package-private constructor
 * in the order context, storage, registerer, settings, schedulers. The static create builds the
 * factory, provideInstance constructs from providers, and newGeofenceRepository constructs from
 * ready values. Being in the repository's package is what lets it reach that constructor.
 */
package com.taltatia.zenrorix.geofences;

import android.app.Application;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.geofences.storage.GeofenceStorage;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofenceRepository_Factory implements Factory<GeofenceRepository> {
  private final Provider<Application> contextProvider;

  private final Provider<GeofenceStorage> geofenceStorageProvider;

  private final Provider<GeofencesRegisterer> geofencesRegistererProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  /**
   * Provider of the SchedulersProvider object rather than a SchedulersProvider itself; calling get
   * on it yields the instance the repository keeps.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  public GeofenceRepository_Factory(Provider<Application> contextProvider,
      Provider<GeofenceStorage> geofenceStorageProvider,
      Provider<GeofencesRegisterer> geofencesRegistererProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.contextProvider = contextProvider;
    this.geofenceStorageProvider = geofenceStorageProvider;
    this.geofencesRegistererProvider = geofencesRegistererProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GeofenceRepository get() {
    // Each call constructs a new repository; nothing here reuses an earlier instance.
    return provideInstance(contextProvider, geofenceStorageProvider, geofencesRegistererProvider, settingsStorageProvider, schedulersProvider);
  }

  public static GeofenceRepository provideInstance(
      Provider<Application> contextProvider,
      Provider<GeofenceStorage> geofenceStorageProvider,
      Provider<GeofencesRegisterer> geofencesRegistererProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Arguments follow the constructor's parameter order. The providers are read left to right, so
    // each dependency is fetched once per construction.
    return new GeofenceRepository(contextProvider.get(), geofenceStorageProvider.get(), geofencesRegistererProvider.get(), settingsStorageProvider.get(), schedulersProvider.get());
  }

  public static GeofenceRepository_Factory create(
      Provider<Application> contextProvider,
      Provider<GeofenceStorage> geofenceStorageProvider,
      Provider<GeofencesRegisterer> geofencesRegistererProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new GeofenceRepository_Factory(contextProvider, geofenceStorageProvider, geofencesRegistererProvider, settingsStorageProvider, schedulersProvider);
  }

  public static GeofenceRepository newGeofenceRepository(Application context,
      GeofenceStorage geofenceStorage, GeofencesRegisterer geofencesRegisterer,
      SettingsStorage settingsStorage, SchedulersProvider schedulersProvider) {
    return new GeofenceRepository(context, geofenceStorage, geofencesRegisterer, settingsStorage, schedulersProvider);
  }
}

/*
 * Dagger factory for ResourcesTimeSpamFilter. get calls the static provideInstance, which reads
 * the storage and context providers once each and constructs a new filter. create wraps two
 * providers in a factory, and newResourcesTimeSpamFilter builds a filter from values already at
 * hand.
 */
package com.taltatia.zenrorix.geofences;

import android.content.Context;

import com.taltatia.zenrorix.geofences.storage.GeofenceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesTimeSpamFilter_Factory implements Factory<ResourcesTimeSpamFilter> {
  private final Provider<GeofenceStorage> mStorageProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Parameters come storage first and context second, the same order the filter's constructor
   * takes them.
   */
  public ResourcesTimeSpamFilter_Factory(Provider<GeofenceStorage> mStorageProvider,
      Provider<Context> mContextProvider) {
    this.mStorageProvider = mStorageProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public ResourcesTimeSpamFilter get() {
    return provideInstance(mStorageProvider, mContextProvider);
  }

  public static ResourcesTimeSpamFilter provideInstance(Provider<GeofenceStorage> mStorageProvider,
      Provider<Context> mContextProvider) {
    // Each call constructs a new filter; a filter keeps no state beyond the storage and context it
    // is given.
    return new ResourcesTimeSpamFilter(mStorageProvider.get(), mContextProvider.get());
  }

  public static ResourcesTimeSpamFilter_Factory create(Provider<GeofenceStorage> mStorageProvider,
      Provider<Context> mContextProvider) {
    return new ResourcesTimeSpamFilter_Factory(mStorageProvider, mContextProvider);
  }

  public static ResourcesTimeSpamFilter newResourcesTimeSpamFilter(GeofenceStorage storage,
      Context context) {
    return new ResourcesTimeSpamFilter(storage, context);
  }
}

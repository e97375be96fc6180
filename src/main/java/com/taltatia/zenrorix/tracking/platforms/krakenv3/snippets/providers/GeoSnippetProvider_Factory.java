/*
 * Builds GeoSnippetProvider instances for Dagger from a Context provider and a LocationHelper
 * provider. The get method delegates to provideInstance, which resolves both providers in
 * constructor order and returns a new object on each call. The create method only stores the
 * providers, and newGeoSnippetProvider accepts dependencies that are already resolved.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers;

import android.content.Context;

import com.taltatia.common.location.LocationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoSnippetProvider_Factory implements Factory<GeoSnippetProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationHelper> locationProvider;

  public GeoSnippetProvider_Factory(
      Provider<Context> contextProvider, Provider<LocationHelper> locationProvider) {
    this.contextProvider = contextProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public GeoSnippetProvider get() {
    return provideInstance(contextProvider, locationProvider);
  }

  /**
   * Reads each provider once per instance, so sharing of the Context or the LocationHelper depends
   * entirely on the providers supplied.
   */
  public static GeoSnippetProvider provideInstance(
      Provider<Context> contextProvider, Provider<LocationHelper> locationProvider) {
    return new GeoSnippetProvider(contextProvider.get(), locationProvider.get());
  }

  public static GeoSnippetProvider_Factory create(
      Provider<Context> contextProvider, Provider<LocationHelper> locationProvider) {
    return new GeoSnippetProvider_Factory(contextProvider, locationProvider);
  }

  public static GeoSnippetProvider newGeoSnippetProvider(
      Context context, LocationHelper locationHelper) {
    return new GeoSnippetProvider(context, locationHelper);
  }
}

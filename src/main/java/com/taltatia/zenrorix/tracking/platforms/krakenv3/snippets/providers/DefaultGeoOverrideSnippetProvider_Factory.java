/*
 * Builds DefaultGeoOverrideSnippetProvider instances for Dagger from a Context provider and a
 * LocationHelper provider. The get method delegates to provideInstance, which resolves both
 * providers and constructs a new object on every call. The create method only wraps the providers.
 * newDefaultGeoOverrideSnippetProvider takes dependencies that are already resolved.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers;

import android.content.Context;

import com.taltatia.common.location.LocationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultGeoOverrideSnippetProvider_Factory implements Factory<DefaultGeoOverrideSnippetProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationHelper> locationProvider;

  public DefaultGeoOverrideSnippetProvider_Factory(
      Provider<Context> contextProvider, Provider<LocationHelper> locationProvider) {
    this.contextProvider = contextProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public DefaultGeoOverrideSnippetProvider get() {
    return provideInstance(contextProvider, locationProvider);
  }

  /**
   * Resolves the Context before the LocationHelper, matching the constructor's parameter order.
   * Each call yields a separate instance.
   */
  public static DefaultGeoOverrideSnippetProvider provideInstance(
      Provider<Context> contextProvider, Provider<LocationHelper> locationProvider) {
    return new DefaultGeoOverrideSnippetProvider(contextProvider.get(), locationProvider.get());
  }

  public static DefaultGeoOverrideSnippetProvider_Factory create(
      Provider<Context> contextProvider, Provider<LocationHelper> locationProvider) {
    return new DefaultGeoOverrideSnippetProvider_Factory(contextProvider, locationProvider);
  }

  /**
   * Skips the providers entirely, so the caller is responsible for the lifetime of the Context and
   * the LocationHelper it passes.
   */
  public static DefaultGeoOverrideSnippetProvider newDefaultGeoOverrideSnippetProvider(Context context, LocationHelper locationHelper) {
    return new DefaultGeoOverrideSnippetProvider(context, locationHelper);
  }
}

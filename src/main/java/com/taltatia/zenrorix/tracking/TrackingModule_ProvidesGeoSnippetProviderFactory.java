/*
 * Builds a GeoSnippetProvider from an Android Context and a LocationHelper. get() passes the
 * stored module and both providers to provideInstance. That method resolves the context first and
 * the location helper second, then hands both values to the module. The proxy method turns a null
 * result into an exception.
 */
package com.taltatia.zenrorix.tracking;

import android.content.Context;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.GeoSnippetProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesGeoSnippetProviderFactory implements Factory<GeoSnippetProvider> {
  private final TrackingModule module;

  /**
   * Asked for a value on each get(). The value is not kept between calls.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  public TrackingModule_ProvidesGeoSnippetProviderFactory(TrackingModule module, Provider<Context> contextProvider, Provider<LocationHelper> locationHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  @Override
  public GeoSnippetProvider get() {
    return provideInstance(module, contextProvider, locationHelperProvider);
  }

  public static GeoSnippetProvider provideInstance(TrackingModule module, Provider<Context> contextProvider, Provider<LocationHelper> locationHelperProvider) {
    // Java evaluates arguments left to right, so contextProvider.get() runs before
    // locationHelperProvider.get(), and both run before the module method.
    return proxyProvidesGeoSnippetProvider(module, contextProvider.get(), locationHelperProvider.get());
  }

  public static TrackingModule_ProvidesGeoSnippetProviderFactory create(TrackingModule module, Provider<Context> contextProvider, Provider<LocationHelper> locationHelperProvider) {
    return new TrackingModule_ProvidesGeoSnippetProviderFactory(module, contextProvider, locationHelperProvider);
  }

  /**
   * A null provider returned by the module raises a NullPointerException with the given message.
   */
  public static GeoSnippetProvider proxyProvidesGeoSnippetProvider(TrackingModule instance, Context context, LocationHelper locationHelper) {
    return Preconditions.checkNotNull(instance.providesGeoSnippetProvider(context, locationHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

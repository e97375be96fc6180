/*
 * Supplies DefaultGeoOverrideSnippetProvider by reading a Context and a LocationHelper from two
 * providers and passing both to TrackingModule.providesDefaultGeoOverrideSnippetProvider. get()
 * hands off to provideInstance, which resolves both providers on each call and then goes through
 * the proxy method that null-checks the module's result. No instance is kept in the factory, so
 * any reuse depends on the scope applied around it.
 */
package com.taltatia.zenrorix.tracking;

import android.content.Context;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.DefaultGeoOverrideSnippetProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesDefaultGeoOverrideSnippetProviderFactory
    implements Factory<DefaultGeoOverrideSnippetProvider> {
  private final TrackingModule module;

  private final Provider<Context> contextProvider;

  /**
   * The second input. The module method forwards it, together with the Context, to the snippet
   * provider's constructor.
   */
  private final Provider<LocationHelper> locationHelperProvider;

  public TrackingModule_ProvidesDefaultGeoOverrideSnippetProviderFactory(
      TrackingModule module,
      Provider<Context> contextProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  @Override
  public DefaultGeoOverrideSnippetProvider get() {
    return provideInstance(module, contextProvider, locationHelperProvider);
  }

  public static DefaultGeoOverrideSnippetProvider provideInstance(
      TrackingModule module,
      Provider<Context> contextProvider,
      Provider<LocationHelper> locationHelperProvider) {
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // LocationHelper provider. An exception from the first stops the second from being read.
    return proxyProvidesDefaultGeoOverrideSnippetProvider(
        module, contextProvider.get(), locationHelperProvider.get());
  }

  public static TrackingModule_ProvidesDefaultGeoOverrideSnippetProviderFactory create(
      TrackingModule module,
      Provider<Context> contextProvider,
      Provider<LocationHelper> locationHelperProvider) {
    // Stores the three references as given, with no null checks.
    return new TrackingModule_ProvidesDefaultGeoOverrideSnippetProviderFactory(
        module, contextProvider, locationHelperProvider);
  }

  public static DefaultGeoOverrideSnippetProvider proxyProvidesDefaultGeoOverrideSnippetProvider(
      TrackingModule instance, Context context, LocationHelper locationHelper) {
    // Throws NullPointerException with this message if the module returns null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.providesDefaultGeoOverrideSnippetProvider(context, locationHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a PlacesClient: get() resolves a Context from contextProvider and passes it, with the
 * bound LocationModule, to providesPlacesClient, then null-checks the result.
 */
package com.taltatia.common.location;

import android.content.Context;
import dagger.internal.Preconditions;

import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationModule_ProvidesPlacesClientFactory implements Factory<PlacesClient> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  public LocationModule_ProvidesPlacesClientFactory(LocationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlacesClient get() {
    // The Context is resolved on every call, so each get() may build a client from a different
    // Context if the provider is unscoped.
    return providesPlacesClient(module, contextProvider.get());
  }

  public static LocationModule_ProvidesPlacesClientFactory create(LocationModule module,
      Provider<Context> contextProvider) {
    return new LocationModule_ProvidesPlacesClientFactory(module, contextProvider);
  }

  public static PlacesClient providesPlacesClient(LocationModule instance, Context context) {
    PlacesClient client = instance.providesPlacesClient(context);
    // Rejects a null client with a NullPointerException that names the non-@Nullable rule.
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}

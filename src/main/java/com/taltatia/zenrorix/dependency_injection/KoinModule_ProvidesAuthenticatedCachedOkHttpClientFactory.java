/*
 * Gives Dagger the AuthenticatedCachedOkHttpClient from a KoinModule; get() forwards the stored
 * module to a static helper that calls the module's provider and refuses null.
 */
package com.taltatia.zenrorix.dependency_injection;

import dagger.internal.Preconditions;

import com.taltatia.network.client.AuthenticatedCachedOkHttpClient;

import dagger.internal.Factory;

/**
 * Bound to AuthenticatedCachedOkHttpClient specifically. It is not consulted when a plain
 * OkHttpClient or the uncached authenticated client is requested.
 */
public final class KoinModule_ProvidesAuthenticatedCachedOkHttpClientFactory implements Factory<AuthenticatedCachedOkHttpClient> {
  private final KoinModule module;

  public KoinModule_ProvidesAuthenticatedCachedOkHttpClientFactory(KoinModule module) {
    this.module = module;
  }

  public static KoinModule_ProvidesAuthenticatedCachedOkHttpClientFactory create(KoinModule module) {
    return new KoinModule_ProvidesAuthenticatedCachedOkHttpClientFactory(module);
  }

  /**
   * get() calls this with the stored module, so the client always passes through
   * Preconditions.checkNotNull before reaching a caller.
   */
  public static AuthenticatedCachedOkHttpClient providesAuthenticatedCachedOkHttpClient(
      KoinModule instance) {
    AuthenticatedCachedOkHttpClient client = instance.providesAuthenticatedCachedOkHttpClient();
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }

  /**
   * Calls into the module again each time; nothing is stored between calls.
   */
  @Override
  public AuthenticatedCachedOkHttpClient get() {
    return providesAuthenticatedCachedOkHttpClient(module);
  }
}

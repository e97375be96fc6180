/*
 * Exposes KoinModule.providesAuthenticatedOkHttpClient through Dagger's Factory: get() supplies
 * the stored module to the static helper, which fetches the client and null-checks it.
 */
package com.taltatia.zenrorix.dependency_injection;

import dagger.internal.Preconditions;

import com.taltatia.network.client.AuthenticatedOkHttpClient;

import dagger.internal.Factory;

public final class KoinModule_ProvidesAuthenticatedOkHttpClientFactory implements Factory<AuthenticatedOkHttpClient> {
  private final KoinModule module;

  public KoinModule_ProvidesAuthenticatedOkHttpClientFactory(KoinModule module) {
    this.module = module;
  }

  /**
   * Same as calling the constructor. Nothing validates module here, so a null argument surfaces as
   * a NullPointerException only when get() or the static helper first uses it.
   */
  public static KoinModule_ProvidesAuthenticatedOkHttpClientFactory create(KoinModule module) {
    return new KoinModule_ProvidesAuthenticatedOkHttpClientFactory(module);
  }

  /**
   * Both get() and static callers end up here. They receive the client only after the
   * Preconditions.checkNotNull call.
   */
  public static AuthenticatedOkHttpClient providesAuthenticatedOkHttpClient(KoinModule instance) {
    AuthenticatedOkHttpClient client = instance.providesAuthenticatedOkHttpClient();
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }

  @Override
  public AuthenticatedOkHttpClient get() {
    return providesAuthenticatedOkHttpClient(module);
  }
}

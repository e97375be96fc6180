package com.taltatia.zenrorix.dependency_injection;

import android.support.v4.media.session.MediaSessionCompat;

import com.taltatia.network.client.AuthenticatedOkHttpClient;

import i.c.d;

/**
 * Supplies the non-cached authenticated client. Only the module is stored, so each get() reaches
 * networkModule again.
 */
public final class KoinModule_ProvidesAuthenticatedOkHttpClientFactory implements d<AuthenticatedOkHttpClient> {
  private final KoinModule module;

  public KoinModule_ProvidesAuthenticatedOkHttpClientFactory(KoinModule module) {
    this.module = module;
  }

  public static KoinModule_ProvidesAuthenticatedOkHttpClientFactory create(KoinModule module) {
    return new KoinModule_ProvidesAuthenticatedOkHttpClientFactory(module);
  }

  /**
   * Both get() and static callers end up here. They receive the client only after the
   * MediaSessionCompat.x call.
   */
  public static AuthenticatedOkHttpClient providesAuthenticatedOkHttpClient(KoinModule instance) {
    AuthenticatedOkHttpClient client = instance.providesAuthenticatedOkHttpClient();
    MediaSessionCompat.x(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }

  @Override
  public AuthenticatedOkHttpClient get() {
    return providesAuthenticatedOkHttpClient(module);
  }
}

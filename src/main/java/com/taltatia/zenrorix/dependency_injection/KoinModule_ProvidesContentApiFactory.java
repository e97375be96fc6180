package com.taltatia.zenrorix.dependency_injection;

import android.support.v4.media.session.MediaSessionCompat;

import com.taltatia.api.content.data.ContentApi;

import i.c.d;

/**
 * Keeps only the KoinModule. Every get() reaches contentApiModule again instead of reusing an
 * earlier result.
 */
public final class KoinModule_ProvidesContentApiFactory implements d<ContentApi> {
  private final KoinModule module;

  public KoinModule_ProvidesContentApiFactory(KoinModule module) {
    this.module = module;
  }

  public static KoinModule_ProvidesContentApiFactory create(KoinModule module) {
    return new KoinModule_ProvidesContentApiFactory(module);
  }

  public static ContentApi providesContentApi(KoinModule instance) {
    // Passed to MediaSessionCompat.x with the non-@Nullable message before it is returned.
    ContentApi api = instance.providesContentApi();
    MediaSessionCompat.x(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  @Override
  public ContentApi get() {
    return providesContentApi(module);
  }
}

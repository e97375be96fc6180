/*
 * Wraps a KoinModule as Dagger's Factory for ContentApi; get() calls the static helper with the
 * stored module.
 */
package com.taltatia.zenrorix.dependency_injection;

import dagger.internal.Preconditions;

import com.taltatia.api.content.data.ContentApi;

import dagger.internal.Factory;

public final class KoinModule_ProvidesContentApiFactory implements Factory<ContentApi> {
  private final KoinModule module;

  public KoinModule_ProvidesContentApiFactory(KoinModule module) {
    this.module = module;
  }

  public static KoinModule_ProvidesContentApiFactory create(KoinModule module) {
    return new KoinModule_ProvidesContentApiFactory(module);
  }

  /**
   * Static entry point shared with get(). A null from the module becomes a NullPointerException
   * instead of a null ContentApi reaching the caller.
   */
  public static ContentApi providesContentApi(KoinModule instance) {
    // Passed to Preconditions.checkNotNull with the non-@Nullable message before it is returned.
    ContentApi api = instance.providesContentApi();
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  @Override
  public ContentApi get() {
    return providesContentApi(module);
  }
}

package com.taltatia.zenrorix.dependency_injection;

import android.support.v4.media.session.MediaSessionCompat;

import com.taltatia.common.app.ApplicationInfo;

import i.c.d;

/**
 * Delegates to KoinModule.providesApplicationInfo on every get() and keeps no instance of its own.
 */
public final class KoinModule_ProvidesApplicationInfoFactory implements d<ApplicationInfo> {
  private final KoinModule module;

  public KoinModule_ProvidesApplicationInfoFactory(KoinModule module) {
    this.module = module;
  }

  public static KoinModule_ProvidesApplicationInfoFactory create(KoinModule module) {
    return new KoinModule_ProvidesApplicationInfoFactory(module);
  }

  public static ApplicationInfo providesApplicationInfo(KoinModule instance) {
    // Read first, then passed to MediaSessionCompat.x with the non-@Nullable message, and only
    // then returned.
    ApplicationInfo info = instance.providesApplicationInfo();
    MediaSessionCompat.x(info, "Cannot return null from a non-@Nullable @Provides method");
    return info;
  }

  @Override
  public ApplicationInfo get() {
    return providesApplicationInfo(module);
  }
}

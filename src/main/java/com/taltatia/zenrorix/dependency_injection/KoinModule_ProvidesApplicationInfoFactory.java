/*
 * Wraps a KoinModule as a Dagger Factory for ApplicationInfo, with get() delegating to a static
 * helper that performs the null check.
 */
package com.taltatia.zenrorix.dependency_injection;

import dagger.internal.Preconditions;

import com.taltatia.common.app.ApplicationInfo;

import dagger.internal.Factory;

public final class KoinModule_ProvidesApplicationInfoFactory implements Factory<ApplicationInfo> {
  private final KoinModule module;

  public KoinModule_ProvidesApplicationInfoFactory(KoinModule module) {
    this.module = module;
  }

  public static KoinModule_ProvidesApplicationInfoFactory create(KoinModule module) {
    return new KoinModule_ProvidesApplicationInfoFactory(module);
  }

  /**
   * Callable without a factory instance, and get() routes here too. A null value throws
   * NullPointerException carrying the message instead of reaching the caller.
   */
  public static ApplicationInfo providesApplicationInfo(KoinModule instance) {
    // Read first, then passed to Preconditions.checkNotNull with the non-@Nullable message, and only
    // then returned.
    ApplicationInfo info = instance.providesApplicationInfo();
    Preconditions.checkNotNull(info, "Cannot return null from a non-@Nullable @Provides method");
    return info;
  }

  @Override
  public ApplicationInfo get() {
    return providesApplicationInfo(module);
  }
}

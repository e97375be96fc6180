package com.taltatia.zenrorix.rx;

import android.support.v4.media.session.MediaSessionCompat;

import i.c.d;

/**
 * Holds one RxModule and asks it for a new provider on every get(); the result is never kept.
 */
public final class RxModule_ProvideSchedulersProviderFactory implements d<SchedulersProvider> {
  private final RxModule module;

  public RxModule_ProvideSchedulersProviderFactory(RxModule module) {
    this.module = module;
  }

  @Override
  public SchedulersProvider get() {
    return provideSchedulersProvider(module);
  }

  public static RxModule_ProvideSchedulersProviderFactory create(RxModule module) {
    return new RxModule_ProvideSchedulersProviderFactory(module);
  }

  /**
   * Both get() and static callers pass through here, so the module's result is checked on every
   * path.
   */
  public static SchedulersProvider provideSchedulersProvider(RxModule instance) {
    SchedulersProvider provider = instance.provideSchedulersProvider();
    // Fails if the module returned null
    MediaSessionCompat.x(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}

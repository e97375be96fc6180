/*
 * Adapts RxModule to Dagger's Factory interface. get delegates to the static
 * provideSchedulersProvider, which calls the module method and rejects a null result. Nothing is
 * cached here, so each get call asks the module again.
 */
package com.taltatia.zenrorix.rx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class RxModule_ProvideSchedulersProviderFactory implements Factory<SchedulersProvider> {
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
   * Both get and callers that already hold a module instance use this method.
   * Preconditions.checkNotNull throws NullPointerException with the given message when the module
   * returns null.
   */
  public static SchedulersProvider provideSchedulersProvider(RxModule instance) {
    SchedulersProvider provider = instance.provideSchedulersProvider();
    // Fails if the module returned null
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}

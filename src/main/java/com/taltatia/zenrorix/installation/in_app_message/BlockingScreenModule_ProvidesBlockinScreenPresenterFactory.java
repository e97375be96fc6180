/*
 * Supplies BlockingScreenContract.Presenter for the module's binding. get asks the
 * BlockingScreenPresenter provider for an instance, passes it through the module's
 * providesBlockinScreenPresenter and rejects a null result. The static provideInstance and proxy
 * methods run the same path without a factory object.
 */
package com.taltatia.zenrorix.installation.in_app_message;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlockingScreenModule_ProvidesBlockinScreenPresenterFactory
    implements Factory<BlockingScreenContract.Presenter> {
  private final BlockingScreenModule module;

  private final Provider<BlockingScreenPresenter> presenterProvider;

  public BlockingScreenModule_ProvidesBlockinScreenPresenterFactory(
      BlockingScreenModule module, Provider<BlockingScreenPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BlockingScreenContract.Presenter get() {
    // This factory keeps no instance, so each get() runs the whole path again.
    return provideInstance(module, presenterProvider);
  }

  public static BlockingScreenContract.Presenter provideInstance(
      BlockingScreenModule module, Provider<BlockingScreenPresenter> presenterProvider) {
    // The provider is asked for the concrete presenter only here, each time an instance is
    // requested.
    return proxyProvidesBlockinScreenPresenter(module, presenterProvider.get());
  }

  public static BlockingScreenModule_ProvidesBlockinScreenPresenterFactory create(
      BlockingScreenModule module, Provider<BlockingScreenPresenter> presenterProvider) {
    return new BlockingScreenModule_ProvidesBlockinScreenPresenterFactory(
        module, presenterProvider);
  }

  /** Proxies {@link BlockingScreenModule#providesBlockinScreenPresenter(BlockingScreenPresenter)}. */
  public static BlockingScreenContract.Presenter proxyProvidesBlockinScreenPresenter(
      BlockingScreenModule instance, BlockingScreenPresenter presenter) {
    // Throws a NullPointerException with this message if the module method returns null, because
    // the binding is not marked Nullable.
    return Preconditions.checkNotNull(
        instance.providesBlockinScreenPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

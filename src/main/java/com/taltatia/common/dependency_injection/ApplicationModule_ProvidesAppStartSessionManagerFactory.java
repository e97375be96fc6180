/*
 * Dagger factory that asks implProvider for an AppStartSessionManagerImpl on each get. It passes
 * that object through the module's providesAppStartSessionManager, which returns it as the
 * interface. A null result fails with the message in proxyProvidesAppStartSessionManager instead
 * of reaching the caller.
 */
package com.taltatia.common.dependency_injection;

import com.taltatia.common.installation.session.AppStartSessionManager;
import com.taltatia.common.installation.session.AppStartSessionManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesAppStartSessionManagerFactory implements Factory<AppStartSessionManager> {
  private final ApplicationModule module;

  private final Provider<AppStartSessionManagerImpl> implProvider;

  public ApplicationModule_ProvidesAppStartSessionManagerFactory(ApplicationModule module,
      Provider<AppStartSessionManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AppStartSessionManager get() {
    return provideInstance(module, implProvider);
  }

  public static AppStartSessionManager provideInstance(
      ApplicationModule module, Provider<AppStartSessionManagerImpl> implProvider) {
    // Whether repeated get calls share one implementation depends on implProvider, as this factory
    // keeps no instance of its own.
    return proxyProvidesAppStartSessionManager(module, implProvider.get());
  }

  public static ApplicationModule_ProvidesAppStartSessionManagerFactory create(
      ApplicationModule module, Provider<AppStartSessionManagerImpl> implProvider) {
    return new ApplicationModule_ProvidesAppStartSessionManagerFactory(module, implProvider);
  }

  public static AppStartSessionManager proxyProvidesAppStartSessionManager(
      ApplicationModule instance, AppStartSessionManagerImpl impl) {
    return Preconditions.checkNotNull(instance.providesAppStartSessionManager(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}

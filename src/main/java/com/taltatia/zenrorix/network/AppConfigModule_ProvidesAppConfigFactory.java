/*
 * Supplies AppConfigApi instances for dependency injection by resolving an AppConfigApiImpl from
 * its provider and passing it through the module's providesAppConfig method. get() delegates to
 * provideInstance, which resolves the implementation and hands it to proxyProvidesAppConfig.
 * Nothing is cached, so every call resolves afresh.
 */
package com.taltatia.zenrorix.network;

import com.taltatia.zenrorix.api.AppConfigApi;
import com.taltatia.zenrorix.api.AppConfigApiImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigModule_ProvidesAppConfigFactory implements Factory<AppConfigApi> {
  private final AppConfigModule module;

  private final Provider<AppConfigApiImpl> implementationProvider;

  public AppConfigModule_ProvidesAppConfigFactory(AppConfigModule module,
      Provider<AppConfigApiImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public AppConfigApi get() {
    return provideInstance(module, implementationProvider);
  }

  public static AppConfigApi provideInstance(AppConfigModule module,
      Provider<AppConfigApiImpl> implementationProvider) {
    // The implementation is resolved here on each call, not when the factory is built.
    return proxyProvidesAppConfig(module, implementationProvider.get());
  }

  public static AppConfigModule_ProvidesAppConfigFactory create(AppConfigModule module,
      Provider<AppConfigApiImpl> implementationProvider) {
    return new AppConfigModule_ProvidesAppConfigFactory(module, implementationProvider);
  }

  public static AppConfigApi proxyProvidesAppConfig(AppConfigModule instance,
      AppConfigApiImpl implementation) {
    // A null from providesAppConfig throws NullPointerException with this message instead of
    // reaching callers.
    return Preconditions.checkNotNull(instance.providesAppConfig(implementation), "Cannot return null from a non-@Nullable @Provides method");
  }
}

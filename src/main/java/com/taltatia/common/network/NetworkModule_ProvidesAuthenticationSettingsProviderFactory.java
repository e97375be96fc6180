/*
 * Serves the AuthenticationSettingsProvider binding: get() calls provideInstance, which resolves
 * the concrete settings object and passes it to proxyProvidesAuthenticationSettingsProvider, which
 * calls the module method and rejects a null result. The static create, provideInstance and proxy
 * methods let these steps run with or without a factory object.
 */
package com.taltatia.common.network;

import com.taltatia.api.content.authenticator.AuthenticationSettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AuthenticationSettingsProvider by routing the concrete
 * TaltatiaAuthenticationSettingsProvider through the module. The factory stores only providers and
 * never caches a result.
 */
public final class NetworkModule_ProvidesAuthenticationSettingsProviderFactory implements Factory<AuthenticationSettingsProvider> {
  private final NetworkModule module;

  /**
   * Supplies the concrete class that NetworkModule returns unchanged as the interface.
   */
  private final Provider<TaltatiaAuthenticationSettingsProvider> taltatiaAuthenticationSettingsProvider;

  public NetworkModule_ProvidesAuthenticationSettingsProviderFactory(NetworkModule module, Provider<TaltatiaAuthenticationSettingsProvider> taltatiaAuthenticationSettingsProvider) {
    this.module = module;
    this.taltatiaAuthenticationSettingsProvider = taltatiaAuthenticationSettingsProvider;
  }

  @Override 
  public final AuthenticationSettingsProvider get() {
    return provideInstance(module, taltatiaAuthenticationSettingsProvider);
  }

  public static AuthenticationSettingsProvider provideInstance(NetworkModule module, Provider<TaltatiaAuthenticationSettingsProvider> taltatiaAuthenticationSettingsProvider) {
    // The concrete provider is resolved before the module is called, so an exception while
    // building it propagates out of get() without reaching the module.
    return proxyProvidesAuthenticationSettingsProvider(module, taltatiaAuthenticationSettingsProvider.get());
  }

  public static NetworkModule_ProvidesAuthenticationSettingsProviderFactory create(NetworkModule module, Provider<TaltatiaAuthenticationSettingsProvider> taltatiaAuthenticationSettingsProvider) {
    return new NetworkModule_ProvidesAuthenticationSettingsProviderFactory(module, taltatiaAuthenticationSettingsProvider);
  }

  public static AuthenticationSettingsProvider proxyProvidesAuthenticationSettingsProvider(NetworkModule instance, TaltatiaAuthenticationSettingsProvider taltatiaAuthenticationSettingsProvider) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesAuthenticationSettingsProvider(taltatiaAuthenticationSettingsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

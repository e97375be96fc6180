/*
 * Builds TaltatiaAuthenticator instances for the graph: get() delegates to provideInstance, which
 * passes the resolved settings to proxyProvidesTaltatiaAuthenticator, and that method calls
 * NetworkModule.providesTaltatiaAuthenticator and null-checks the result. create only pairs the
 * module with the settings provider.
 */
package com.taltatia.common.network;

import com.taltatia.api.content.authenticator.AuthenticationSettingsProvider;
import com.taltatia.api.content.authenticator.TaltatiaAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TaltatiaAuthenticator. It depends on the AuthenticationSettingsProvider binding, not on
 * the concrete settings class.
 */
public final class NetworkModule_ProvidesTaltatiaAuthenticatorFactory implements Factory<TaltatiaAuthenticator> {
  private final NetworkModule module;

  /**
   * Whatever this provider returns, TaltatiaAuthenticationSettingsProvider in the module's
   * binding, is what the new OkHttpAuthService wraps.
   */
  private final Provider<AuthenticationSettingsProvider> authenticationSettingsProvider;

  public NetworkModule_ProvidesTaltatiaAuthenticatorFactory(NetworkModule module, Provider<AuthenticationSettingsProvider> authenticationSettingsProvider) {
    this.module = module;
    this.authenticationSettingsProvider = authenticationSettingsProvider;
  }

  @Override 
  public final TaltatiaAuthenticator get() {
    return provideInstance(module, authenticationSettingsProvider);
  }

  public static TaltatiaAuthenticator provideInstance(NetworkModule module, Provider<AuthenticationSettingsProvider> authenticationSettingsProvider) {
    // Each call resolves the settings provider and makes the module build a new
    // TaltatiaAuthenticator. Only an outer scope makes it shared.
    return proxyProvidesTaltatiaAuthenticator(module, authenticationSettingsProvider.get());
  }

  public static NetworkModule_ProvidesTaltatiaAuthenticatorFactory create(NetworkModule module, Provider<AuthenticationSettingsProvider> authenticationSettingsProvider) {
    // Stores the arguments only; nothing is resolved until get() is called.
    return new NetworkModule_ProvidesTaltatiaAuthenticatorFactory(module, authenticationSettingsProvider);
  }

  public static TaltatiaAuthenticator proxyProvidesTaltatiaAuthenticator(NetworkModule instance, AuthenticationSettingsProvider authenticationSettingsProvider) {
    // Turns a null authenticator from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesTaltatiaAuthenticator(authenticationSettingsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

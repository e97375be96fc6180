/*
 * Keeps NetworkConfigModule and an AppSettings provider. get resolves the provider on each call,
 * and the static provides method asks the module for the injector, so a null from the module ends
 * as an exception rather than a returned value. create and the constructor are interchangeable
 * ways to build the factory.
 */
package com.taltatia.zenrorix.network;

import dagger.internal.Preconditions;

import com.taltatia.zenrorix.network.headers.TaltatiaAccountIdHeadersInjector;
import com.taltatia.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies TaltatiaAccountIdHeadersInjector by delegating to the module's provides method, with
 * AppSettings from a provider.
 */
public final class NetworkConfigModule_ProvidesTaltatiaAccountIdHeadersInjectorFactory implements Factory<TaltatiaAccountIdHeadersInjector> {
  /**
   * Stored as is; the injector comes from an instance method of this module.
   */
  private final NetworkConfigModule module;

  private final Provider<AppSettings> appSettingsProvider;

  public NetworkConfigModule_ProvidesTaltatiaAccountIdHeadersInjectorFactory(
      NetworkConfigModule module, Provider<AppSettings> appSettingsProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static NetworkConfigModule_ProvidesTaltatiaAccountIdHeadersInjectorFactory create(
      NetworkConfigModule module, Provider<AppSettings> appSettingsProvider) {
    return new NetworkConfigModule_ProvidesTaltatiaAccountIdHeadersInjectorFactory(module, appSettingsProvider);
  }

  /**
   * The module builds the injector. Its result goes through Preconditions.checkNotNull with the non-null
   * message before it is returned.
   */
  public static TaltatiaAccountIdHeadersInjector providesTaltatiaAccountIdHeadersInjector(
      NetworkConfigModule instance, AppSettings appSettings) {
    TaltatiaAccountIdHeadersInjector injector = instance.providesTaltatiaAccountIdHeadersInjector(appSettings);
    // Throws NullPointerException when the injector is null.
    Preconditions.checkNotNull(injector, "Cannot return null from a non-@Nullable @Provides method");
    return injector;
  }

  @Override
  public TaltatiaAccountIdHeadersInjector get() {
    // No caching: each call resolves AppSettings again and calls the module again.
    return providesTaltatiaAccountIdHeadersInjector(module, appSettingsProvider.get());
  }
}

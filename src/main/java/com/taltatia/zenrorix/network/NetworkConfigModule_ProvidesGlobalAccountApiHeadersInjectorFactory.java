/*
 * Supplies GlobalAccountApiHeadersInjector through NetworkConfigModule. The factory keeps the
 * module plus providers for ApiConfigProvider, CognitoRepository and AppSettings. get resolves the
 * three providers and forwards them, with the module, to the static provides method. That method
 * asks the module to build the injector and rejects a null result, so a caller of get receives
 * either an injector or an exception.
 */
package com.taltatia.zenrorix.network;

import dagger.internal.Preconditions;

import com.taltatia.zenrorix.network.headers.GlobalAccountApiHeadersInjector;
import com.taltatia.zenrorix.repository.login.CognitoRepository;
import com.taltatia.network.config.ApiConfigProvider;
import com.taltatia.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConfigModule_ProvidesGlobalAccountApiHeadersInjectorFactory implements Factory<GlobalAccountApiHeadersInjector> {
  /**
   * The module is held directly rather than through a provider, because the provides method is an
   * instance method of it.
   */
  private final NetworkConfigModule module;

  private final Provider<ApiConfigProvider> apiConfigProvider;

  private final Provider<CognitoRepository> cognitoRepositoryProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public NetworkConfigModule_ProvidesGlobalAccountApiHeadersInjectorFactory(
      NetworkConfigModule module, Provider<ApiConfigProvider> apiConfigProvider,
      Provider<CognitoRepository> cognitoRepositoryProvider, Provider<AppSettings> appSettingsProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.cognitoRepositoryProvider = cognitoRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static NetworkConfigModule_ProvidesGlobalAccountApiHeadersInjectorFactory create(
      NetworkConfigModule module, Provider<ApiConfigProvider> apiConfigProvider,
      Provider<CognitoRepository> cognitoRepositoryProvider, Provider<AppSettings> appSettingsProvider) {
    return new NetworkConfigModule_ProvidesGlobalAccountApiHeadersInjectorFactory(module, apiConfigProvider, cognitoRepositoryProvider, appSettingsProvider);
  }

  /**
   * All three dependencies go to the module in this order. The returned injector passes through
   * Preconditions.checkNotNull with the non-null message before it is handed back.
   */
  public static GlobalAccountApiHeadersInjector providesGlobalAccountApiHeadersInjector(
      NetworkConfigModule instance, ApiConfigProvider apiConfigProvider,
      CognitoRepository cognitoRepository, AppSettings appSettings) {
    GlobalAccountApiHeadersInjector injector = instance.providesGlobalAccountApiHeadersInjector(apiConfigProvider, cognitoRepository, appSettings);
    // A null from the module surfaces here as a NullPointerException carrying that message,
    // instead of reaching a consumer later.
    Preconditions.checkNotNull(injector, "Cannot return null from a non-@Nullable @Provides method");
    return injector;
  }

  @Override
  public GlobalAccountApiHeadersInjector get() {
    // Providers are resolved afresh on each call, so each get calls the module's provides method
    // again.
    return providesGlobalAccountApiHeadersInjector(module, apiConfigProvider.get(), cognitoRepositoryProvider.get(), appSettingsProvider.get());
  }
}

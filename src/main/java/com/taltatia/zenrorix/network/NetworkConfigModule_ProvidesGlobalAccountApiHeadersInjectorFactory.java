package com.taltatia.zenrorix.network;

import android.support.v4.media.session.MediaSessionCompat;

import com.taltatia.zenrorix.network.headers.GlobalAccountApiHeadersInjector;
import com.taltatia.zenrorix.repository.login.CognitoRepository;
import com.taltatia.network.config.ApiConfigProvider;
import com.taltatia.settings.AppSettings;

import i.c.d;

import j.a.a;

/**
 * Supplies GlobalAccountApiHeadersInjector from the module, using API config, the Cognito
 * repository and AppSettings.
 */
public final class NetworkConfigModule_ProvidesGlobalAccountApiHeadersInjectorFactory implements d<GlobalAccountApiHeadersInjector> {
  private final NetworkConfigModule module;

  private final a<ApiConfigProvider> apiConfigProvider;

  private final a<CognitoRepository> cognitoRepositoryProvider;

  private final a<AppSettings> appSettingsProvider;

  public NetworkConfigModule_ProvidesGlobalAccountApiHeadersInjectorFactory(
      NetworkConfigModule module, a<ApiConfigProvider> apiConfigProvider,
      a<CognitoRepository> cognitoRepositoryProvider, a<AppSettings> appSettingsProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.cognitoRepositoryProvider = cognitoRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static NetworkConfigModule_ProvidesGlobalAccountApiHeadersInjectorFactory create(
      NetworkConfigModule module, a<ApiConfigProvider> apiConfigProvider,
      a<CognitoRepository> cognitoRepositoryProvider, a<AppSettings> appSettingsProvider) {
    return new NetworkConfigModule_ProvidesGlobalAccountApiHeadersInjectorFactory(module, apiConfigProvider, cognitoRepositoryProvider, appSettingsProvider);
  }

  /**
   * All three dependencies go to the module in this order. The returned injector passes through
   * MediaSessionCompat.x with the non-null message before it is handed back.
   */
  public static GlobalAccountApiHeadersInjector providesGlobalAccountApiHeadersInjector(
      NetworkConfigModule instance, ApiConfigProvider apiConfigProvider,
      CognitoRepository cognitoRepository, AppSettings appSettings) {
    GlobalAccountApiHeadersInjector injector = instance.providesGlobalAccountApiHeadersInjector(apiConfigProvider, cognitoRepository, appSettings);
    MediaSessionCompat.x(injector, "Cannot return null from a non-@Nullable @Provides method");
    return injector;
  }

  /**
   * Each call resolves the API config, then the Cognito repository, then AppSettings, left to
   * right, and calls the module again.
   */
  @Override
  public GlobalAccountApiHeadersInjector get() {
    return providesGlobalAccountApiHeadersInjector(module, apiConfigProvider.get(), cognitoRepositoryProvider.get(), appSettingsProvider.get());
  }
}

package com.taltatia.zenrorix.network;

import android.support.v4.media.session.MediaSessionCompat;

import com.taltatia.zenrorix.network.headers.TaltatiaAccountIdHeadersInjector;
import com.taltatia.settings.AppSettings;

import i.c.d;

import j.a.a;

/**
 * Supplies TaltatiaAccountIdHeadersInjector by delegating to the module's provides method, with
 * AppSettings from a provider.
 */
public final class NetworkConfigModule_ProvidesTaltatiaAccountIdHeadersInjectorFactory implements d<TaltatiaAccountIdHeadersInjector> {
  private final NetworkConfigModule module;

  private final a<AppSettings> appSettingsProvider;

  public NetworkConfigModule_ProvidesTaltatiaAccountIdHeadersInjectorFactory(
      NetworkConfigModule module, a<AppSettings> appSettingsProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static NetworkConfigModule_ProvidesTaltatiaAccountIdHeadersInjectorFactory create(
      NetworkConfigModule module, a<AppSettings> appSettingsProvider) {
    return new NetworkConfigModule_ProvidesTaltatiaAccountIdHeadersInjectorFactory(module, appSettingsProvider);
  }

  /**
   * The module builds the injector. Its result goes through MediaSessionCompat.x with the non-null
   * message before it is returned.
   */
  public static TaltatiaAccountIdHeadersInjector providesTaltatiaAccountIdHeadersInjector(
      NetworkConfigModule instance, AppSettings appSettings) {
    TaltatiaAccountIdHeadersInjector injector = instance.providesTaltatiaAccountIdHeadersInjector(appSettings);
    MediaSessionCompat.x(injector, "Cannot return null from a non-@Nullable @Provides method");
    return injector;
  }

  /**
   * Resolves AppSettings and asks the module again on every call. This class keeps nothing between
   * calls.
   */
  @Override
  public TaltatiaAccountIdHeadersInjector get() {
    return providesTaltatiaAccountIdHeadersInjector(module, appSettingsProvider.get());
  }
}

/*
 * Builds AppnexusImpl instances from a Context and a SettingsStorage that come from injection
 * providers. The factory keeps both providers and resolves them only when get() runs, so each
 * get() call asks both providers again and constructs a new AppnexusImpl. create() wraps providers
 * into a factory, while newAppnexusImpl() takes ready values and skips the providers.
 */
package com.taltatia.zenrorix.appnexus;

import android.content.Context;

import com.taltatia.common.settings.SettingsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppnexusImpl_Factory implements Factory<AppnexusImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  public AppnexusImpl_Factory(
      Provider<Context> contextProvider, Provider<SettingsStorage> settingsStorageProvider) {
    this.contextProvider = contextProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public AppnexusImpl get() {
    return provideInstance(contextProvider, settingsStorageProvider);
  }

  public static AppnexusImpl provideInstance(
      Provider<Context> contextProvider, Provider<SettingsStorage> settingsStorageProvider) {
    // The Context is fetched before the SettingsStorage, and both are fetched again on every call.
    return new AppnexusImpl(contextProvider.get(), settingsStorageProvider.get());
  }

  public static AppnexusImpl_Factory create(
      Provider<Context> contextProvider, Provider<SettingsStorage> settingsStorageProvider) {
    return new AppnexusImpl_Factory(contextProvider, settingsStorageProvider);
  }

  public static AppnexusImpl newAppnexusImpl(Context context, SettingsStorage settingsStorage) {
    return new AppnexusImpl(context, settingsStorage);
  }
}

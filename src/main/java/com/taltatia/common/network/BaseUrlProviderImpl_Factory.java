/*
 * Creates a new BaseUrlProviderImpl on each get, taking the Context and SettingsStorage from its
 * providers at that moment. Static helpers build an instance from providers or from plain values
 * without needing a factory object. It lives in this package because the implementation's
 * constructor is package-private.
 */
package com.taltatia.common.network;

import android.content.Context;

import com.taltatia.common.settings.SettingsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseUrlProviderImpl_Factory implements Factory<BaseUrlProviderImpl> {
  /**
   * Holds the providers themselves, not their values, so each get asks them again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  public BaseUrlProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    this.contextProvider = contextProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public final BaseUrlProviderImpl get() {
    // Returns a fresh instance on every call; this class keeps none.
    return provideInstance(contextProvider, settingsStorageProvider);
  }

  public static BaseUrlProviderImpl provideInstance(Provider<Context> contextProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    return new BaseUrlProviderImpl(contextProvider.get(), settingsStorageProvider.get());
  }

  /**
   * Wraps the given providers without calling them; nothing is created until get.
   */
  public static BaseUrlProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    return new BaseUrlProviderImpl_Factory(contextProvider, settingsStorageProvider);
  }

  public static BaseUrlProviderImpl newBaseUrlProviderImpl(Context context,
      SettingsStorage settingsStorage) {
    // Builds directly from ready values, bypassing the providers.
    return new BaseUrlProviderImpl(context, settingsStorage);
  }
}

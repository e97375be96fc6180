/*
 * Constructs FacebookWrapperImpl from a SettingsStorage. get() resolves the storage from its
 * provider and calls the package-private constructor, returning a new wrapper each time.
 * newFacebookWrapperImpl skips the provider and takes the storage directly.
 */
package com.taltatia.common.tracking.platforms.facebook;

import com.taltatia.common.settings.SettingsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookWrapperImpl_Factory implements Factory<FacebookWrapperImpl> {
  private final Provider<SettingsStorage> settingsStorageProvider;

  public FacebookWrapperImpl_Factory(Provider<SettingsStorage> settingsStorageProvider) {
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public FacebookWrapperImpl get() {
    return provideInstance(settingsStorageProvider);
  }

  public static FacebookWrapperImpl provideInstance(
      Provider<SettingsStorage> settingsStorageProvider) {
    // Being in the same package as FacebookWrapperImpl lets this factory reach the constructor,
    // which is not public.
    return new FacebookWrapperImpl(settingsStorageProvider.get());
  }

  public static FacebookWrapperImpl_Factory create(
      Provider<SettingsStorage> settingsStorageProvider) {
    return new FacebookWrapperImpl_Factory(settingsStorageProvider);
  }

  public static FacebookWrapperImpl newFacebookWrapperImpl(SettingsStorage settingsStorage) {
    return new FacebookWrapperImpl(settingsStorage);
  }
}

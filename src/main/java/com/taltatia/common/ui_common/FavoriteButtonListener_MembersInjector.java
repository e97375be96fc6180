/*
 * Supplies the injected field of FavoriteButtonListener. injectMembers takes one SettingsStorage
 * from the provider on each call and writes it into mSettingsStorage through the static
 * injectMSettingsStorage. The direct field write works because both classes share a package and
 * the field is not private.
 */
package com.taltatia.common.ui_common;

import com.taltatia.common.settings.SettingsStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteButtonListener_MembersInjector implements MembersInjector<FavoriteButtonListener> {
  private final Provider<SettingsStorage> mSettingsStorageProvider;

  public FavoriteButtonListener_MembersInjector(Provider<SettingsStorage> mSettingsStorageProvider) {
    this.mSettingsStorageProvider = mSettingsStorageProvider;
  }

  public static MembersInjector<FavoriteButtonListener> create(
      Provider<SettingsStorage> mSettingsStorageProvider) {
    return new FavoriteButtonListener_MembersInjector(mSettingsStorageProvider);
  }

  @Override
  public final void injectMembers(FavoriteButtonListener instance) {
    // The provider is asked again for every instance injected; whether it hands back a shared
    // object depends on its binding.
    injectMSettingsStorage(instance, mSettingsStorageProvider.get());
  }

  public static void injectMSettingsStorage(
      FavoriteButtonListener instance, SettingsStorage mSettingsStorage) {
    instance.mSettingsStorage = mSettingsStorage;
  }
}

/*
 * Constructs GoogleSignInRepositoryImpl for dependency injection from providers of a Context, a
 * SchedulersProvider and a SettingsStorage. get reads each provider and calls the package-private
 * constructor, so every call builds a new repository with its own GoogleApiClient.
 */
package com.taltatia.zenrorix.repository.login;

import android.content.Context;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleSignInRepositoryImpl_Factory
        implements Factory<GoogleSignInRepositoryImpl> {
  /**
   * The providers are only stored here; they are read on each get, not when the factory is
   * created.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  public GoogleSignInRepositoryImpl_Factory(
      Provider<Context> contextProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    this.contextProvider = contextProvider;
    this.schedulersProvider = schedulersProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public GoogleSignInRepositoryImpl get() {
    return provideInstance(contextProvider, schedulersProvider, settingsStorageProvider);
  }

  public static GoogleSignInRepositoryImpl provideInstance(
      Provider<Context> contextProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    return new GoogleSignInRepositoryImpl(
        contextProvider.get(), schedulersProvider.get(), settingsStorageProvider.get());
  }

  /**
   * Only wraps the providers; nothing is built until get is called.
   */
  public static GoogleSignInRepositoryImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    return new GoogleSignInRepositoryImpl_Factory(
        contextProvider, schedulersProvider, settingsStorageProvider);
  }

  /**
   * Builds a repository directly from values the caller already holds, skipping the providers.
   */
  public static GoogleSignInRepositoryImpl newGoogleSignInRepositoryImpl(
      Context context, SchedulersProvider schedulersProvider, SettingsStorage settingsStorage) {
    return new GoogleSignInRepositoryImpl(context, schedulersProvider, settingsStorage);
  }
}

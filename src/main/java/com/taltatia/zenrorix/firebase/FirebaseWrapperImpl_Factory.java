/*
 * Supplies the Firebase wrapper from a context provider and a settings provider, resolving both
 * only when an instance is requested.
 */
package com.taltatia.zenrorix.firebase;

import android.content.Context;

import com.taltatia.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseWrapperImpl_Factory implements Factory<FirebaseWrapperImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public FirebaseWrapperImpl_Factory(Provider<Context> contextProvider, Provider<AppSettings> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public FirebaseWrapperImpl get() {
    // Each call resolves both providers and constructs a new wrapper.
    return newInstance(contextProvider.get(), appSettingsProvider.get());
  }

  public static FirebaseWrapperImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new FirebaseWrapperImpl_Factory(contextProvider, appSettingsProvider);
  }

  /**
   * Builds the wrapper directly from already-resolved dependencies; the wrapper's constructor
   * rejects a null context or settings.
   */
  public static FirebaseWrapperImpl newInstance(Context context, AppSettings appSettings) {
    return new FirebaseWrapperImpl(context, appSettings);
  }
}

package com.taltatia.zenrorix.firebase;

import android.content.Context;

import com.taltatia.settings.AppSettings;

import i.c.d;

import j.a.a;

/**
 * Each get() call builds a new FirebaseWrapperImpl from the context and settings the providers
 * return. This factory holds no instance itself.
 */
public final class FirebaseWrapperImpl_Factory implements d<FirebaseWrapperImpl> {
  private final a<Context> contextProvider;

  private final a<AppSettings> appSettingsProvider;

  public FirebaseWrapperImpl_Factory(a<Context> contextProvider, a<AppSettings> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public FirebaseWrapperImpl get() {
    return newInstance(contextProvider.get(), appSettingsProvider.get());
  }

  public static FirebaseWrapperImpl_Factory create(a<Context> contextProvider,
      a<AppSettings> appSettingsProvider) {
    return new FirebaseWrapperImpl_Factory(contextProvider, appSettingsProvider);
  }

  /**
   * Builds directly from ready dependencies, without the providers.
   */
  public static FirebaseWrapperImpl newInstance(Context context, AppSettings appSettings) {
    return new FirebaseWrapperImpl(context, appSettings);
  }
}

/*
 * Supplies SharedPreferencesStorage to Dagger: get builds a new instance from the Context provider
 * on each call. The static methods build one from a provider or a Context without a factory
 * object.
 */
package com.taltatia.common.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesStorage_Factory implements Factory<SharedPreferencesStorage> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesStorage get() {
    return provideInstance(contextProvider);
  }

  public static SharedPreferencesStorage provideInstance(Provider<Context> contextProvider) {
    // Each instance opens the default preferences anew from the Context it is given, but all of
    // them see the same data.
    return new SharedPreferencesStorage(contextProvider.get());
  }

  public static SharedPreferencesStorage_Factory create(Provider<Context> contextProvider) {
    return new SharedPreferencesStorage_Factory(contextProvider);
  }

  public static SharedPreferencesStorage newSharedPreferencesStorage(Context context) {
    return new SharedPreferencesStorage(context);
  }
}

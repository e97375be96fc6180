/*
 * Builds UserSettingsSharedPreferences instances for the dependency graph, pulling the Context
 * from a provider at creation time rather than when the factory is made.
 */
package com.taltatia.common.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettingsSharedPreferences_Factory implements Factory<UserSettingsSharedPreferences> {
  private final Provider<Context> contextProvider;

  public UserSettingsSharedPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserSettingsSharedPreferences get() {
    return provideInstance(contextProvider);
  }

  public static UserSettingsSharedPreferences provideInstance(Provider<Context> contextProvider) {
    return new UserSettingsSharedPreferences(contextProvider.get());
  }

  public static UserSettingsSharedPreferences_Factory create(Provider<Context> contextProvider) {
    return new UserSettingsSharedPreferences_Factory(contextProvider);
  }

  public static UserSettingsSharedPreferences newUserSettingsSharedPreferences(Context context) {
    return new UserSettingsSharedPreferences(context);
  }
}

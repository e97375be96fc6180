/*
 * Creates HomeSectionsProvider objects for Dagger, each built from the Context that
 * contextProvider supplies at the time of the call; nothing is cached here.
 */
package com.taltatia.zenrorix.navigation.home;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeSectionsProvider_Factory implements Factory<HomeSectionsProvider> {
  private final Provider<Context> contextProvider;

  public HomeSectionsProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeSectionsProvider get() {
    return provideInstance(contextProvider);
  }

  public static HomeSectionsProvider provideInstance(
      Provider<Context> contextProvider) {
    // A new HomeSectionsProvider is made on each call, so every get() returns a distinct object.
    return new HomeSectionsProvider(contextProvider.get());
  }

  public static HomeSectionsProvider_Factory create(
      Provider<Context> contextProvider) {
    return new HomeSectionsProvider_Factory(contextProvider);
  }

  public static HomeSectionsProvider newHomeSectionsProvider(Context context) {
    return new HomeSectionsProvider(context);
  }
}

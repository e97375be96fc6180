/*
 * Dagger factory for GoogleGeofencesRegisterer. get and provideInstance read the Context provider
 * and build a fresh registerer each time; create wraps a provider in a factory, and
 * newGoogleGeofencesRegisterer builds one from a Context directly.
 */
package com.taltatia.zenrorix.geofences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleGeofencesRegisterer_Factory implements Factory<GoogleGeofencesRegisterer> {
  private final Provider<Context> contextProvider;

  public GoogleGeofencesRegisterer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleGeofencesRegisterer get() {
    return provideInstance(contextProvider);
  }

  public static GoogleGeofencesRegisterer provideInstance(Provider<Context> contextProvider) {
    // The Context is fetched anew for each construction.
    return new GoogleGeofencesRegisterer(contextProvider.get());
  }

  public static GoogleGeofencesRegisterer_Factory create(Provider<Context> contextProvider) {
    return new GoogleGeofencesRegisterer_Factory(contextProvider);
  }

  public static GoogleGeofencesRegisterer newGoogleGeofencesRegisterer(Context context) {
    return new GoogleGeofencesRegisterer(context);
  }
}

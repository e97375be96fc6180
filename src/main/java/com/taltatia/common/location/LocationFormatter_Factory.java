/*
 * Dagger factory that constructs a new LocationFormatter from the Context its provider returns on
 * each get(); a null Context yields an uninitialized formatter.
 */
package com.taltatia.common.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationFormatter_Factory implements Factory<LocationFormatter> {
  private final Provider<Context> contextProvider;

  public LocationFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationFormatter get() {
    return provideInstance(contextProvider);
  }

  public static LocationFormatter provideInstance(Provider<Context> contextProvider) {
    return new LocationFormatter(contextProvider.get());
  }

  /**
   * Only stores the provider; the Context is resolved on each get().
   */
  public static LocationFormatter_Factory create(Provider<Context> contextProvider) {
    return new LocationFormatter_Factory(contextProvider);
  }

  /** Proxies {@link LocationFormatter#LocationFormatter(Context)}. */
  public static LocationFormatter newLocationFormatter(Context context) {
    return new LocationFormatter(context);
  }
}

/*
 * Produces the DESTINATIONS_API_URL string: get() resolves a Context and passes it to
 * NetworkModule.providesDestinationsApiUrl, which reads the string resource; the result is
 * null-checked.
 */
package com.taltatia.common.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesDestinationsApiUrlFactory implements Factory<String> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvidesDestinationsApiUrlFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override 
  public final String get() {
    return provideInstance(module, contextProvider);
  }

  public static String provideInstance(NetworkModule module, Provider<Context> contextProvider) {
    // The resource is read again on every call; only scoping elsewhere caches the string.
    return proxyProvidesDestinationsApiUrl(module, contextProvider.get());
  }

  public static NetworkModule_ProvidesDestinationsApiUrlFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesDestinationsApiUrlFactory(module, contextProvider);
  }

  public static String proxyProvidesDestinationsApiUrl(NetworkModule instance, Context context) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesDestinationsApiUrl(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

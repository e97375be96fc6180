/*
 * Provides a String binding computed by NetworkModule.providesKrakenCompoundEventUrl from an
 * Android Context, which is taken from contextProvider on every get(). The static methods repeat
 * that path for callers that already hold the module or the Context.
 */
package com.taltatia.common.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesKrakenCompoundEventUrlFactory implements Factory<String> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvidesKrakenCompoundEventUrlFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, contextProvider);
  }

  public static String provideInstance(NetworkModule module, Provider<Context> contextProvider) {
    // Nothing is cached: each call resolves the Context and asks the module again for the string.
    return proxyProvidesKrakenCompoundEventUrl(module, contextProvider.get());
  }

  public static NetworkModule_ProvidesKrakenCompoundEventUrlFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesKrakenCompoundEventUrlFactory(module, contextProvider);
  }

  public static String proxyProvidesKrakenCompoundEventUrl(NetworkModule instance, Context context) {
    // A null string from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesKrakenCompoundEventUrl(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

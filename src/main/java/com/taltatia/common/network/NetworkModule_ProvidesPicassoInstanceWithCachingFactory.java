/*
 * Supplies the Picasso instance from NetworkModule.providesPicassoInstanceWithCaching and resolves
 * the Context from a provider on each get().
 */
package com.taltatia.common.network;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesPicassoInstanceWithCachingFactory implements Factory<Picasso> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvidesPicassoInstanceWithCachingFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Picasso get() {
    // Each call asks the module again, so a new Picasso comes back unless the module method itself
    // reuses one.
    return provideInstance(module, contextProvider);
  }

  public static Picasso provideInstance(NetworkModule module, Provider<Context> contextProvider) {
    return proxyProvidesPicassoInstanceWithCaching(module, contextProvider.get());
  }

  public static NetworkModule_ProvidesPicassoInstanceWithCachingFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesPicassoInstanceWithCachingFactory(module, contextProvider);
  }

  public static Picasso proxyProvidesPicassoInstanceWithCaching(NetworkModule instance, Context context) {
    // A null from the module method becomes a NullPointerException carrying the given message,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNull(instance.providesPicassoInstanceWithCaching(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package com.taltatia.zenrorix.network;

import dagger.internal.Preconditions;

import com.taltatia.zenrorix.network.config.TaltatiaApiSecretKeyImageProvider;
import com.taltatia.zenrorix.network.config.EncodedImageProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies EncodedImageProvider by handing the module a TaltatiaApiSecretKeyImageProvider. Consumers
 * see only the EncodedImageProvider type.
 */
public final class NetworkConfigModule_ProvidesEncodedImageProviderFactory implements Factory<EncodedImageProvider> {
  private final NetworkConfigModule module;

  private final Provider<TaltatiaApiSecretKeyImageProvider> implProvider;

  public NetworkConfigModule_ProvidesEncodedImageProviderFactory(NetworkConfigModule module,
      Provider<TaltatiaApiSecretKeyImageProvider> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static NetworkConfigModule_ProvidesEncodedImageProviderFactory create(
      NetworkConfigModule module, Provider<TaltatiaApiSecretKeyImageProvider> implProvider) {
    return new NetworkConfigModule_ProvidesEncodedImageProviderFactory(module, implProvider);
  }

  /**
   * The module decides what to return for the given implementation. The result passes through
   * Preconditions.checkNotNull with the non-null message.
   */
  public static EncodedImageProvider providesEncodedImageProvider(NetworkConfigModule instance,
      TaltatiaApiSecretKeyImageProvider impl) {
    EncodedImageProvider provider = instance.providesEncodedImageProvider(impl);
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  /**
   * Resolves the implementation and calls the module on every request, with no caching here.
   */
  @Override
  public EncodedImageProvider get() {
    return providesEncodedImageProvider(module, implProvider.get());
  }
}

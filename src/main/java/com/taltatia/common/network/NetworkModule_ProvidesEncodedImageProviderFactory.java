/*
 * Builds an EncodedImageProvider on demand. get() hands the stored module and provider to
 * provideInstance, which resolves a TaltatiaApiSecretKeyImageProvider and passes it to the proxy
 * method, where the module call happens and its result is null-checked. The static methods let
 * callers skip the factory object and supply the module or the implementation directly.
 */
package com.taltatia.common.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the EncodedImageProvider binding by passing a TaltatiaApiSecretKeyImageProvider through
 * NetworkModule. Nothing is cached here, so every get() asks the module again.
 */
public final class NetworkModule_ProvidesEncodedImageProviderFactory implements Factory<TaltatiaAuthenticationSettingsProvider.EncodedImageProvider> {
  private final NetworkModule module;

  private final Provider<TaltatiaApiSecretKeyImageProvider> implProvider;

  public NetworkModule_ProvidesEncodedImageProviderFactory(NetworkModule module,
      Provider<TaltatiaApiSecretKeyImageProvider> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TaltatiaAuthenticationSettingsProvider.EncodedImageProvider get() {
    return provideInstance(module, implProvider);
  }

  public static TaltatiaAuthenticationSettingsProvider.EncodedImageProvider provideInstance(NetworkModule module, Provider<TaltatiaApiSecretKeyImageProvider> implProvider) {
    // The implementation is resolved before the module is called, so a failure in its provider
    // surfaces here and the module method never runs.
    return proxyProvidesEncodedImageProvider(module, implProvider.get());
  }

  public static NetworkModule_ProvidesEncodedImageProviderFactory create(NetworkModule module, Provider<TaltatiaApiSecretKeyImageProvider> implProvider) {
    return new NetworkModule_ProvidesEncodedImageProviderFactory(module, implProvider);
  }

  public static TaltatiaAuthenticationSettingsProvider.EncodedImageProvider proxyProvidesEncodedImageProvider(NetworkModule instance, TaltatiaApiSecretKeyImageProvider impl) {
    // A null from the module becomes a NullPointerException carrying this message rather than
    // being returned.
    return Preconditions.checkNotNull(instance.providesEncodedImageProvider(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}

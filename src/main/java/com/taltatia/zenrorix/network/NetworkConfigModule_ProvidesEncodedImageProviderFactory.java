package com.taltatia.zenrorix.network;

import android.support.v4.media.session.MediaSessionCompat;

import com.taltatia.zenrorix.network.config.TaltatiaApiSecretKeyImageProvider;
import com.taltatia.zenrorix.network.config.EncodedImageProvider;

import i.c.d;

import j.a.a;

/**
 * Supplies EncodedImageProvider by handing the module a TaltatiaApiSecretKeyImageProvider. Consumers
 * see only the EncodedImageProvider type.
 */
public final class NetworkConfigModule_ProvidesEncodedImageProviderFactory implements d<EncodedImageProvider> {
  private final NetworkConfigModule module;

  private final a<TaltatiaApiSecretKeyImageProvider> implProvider;

  public NetworkConfigModule_ProvidesEncodedImageProviderFactory(NetworkConfigModule module,
      a<TaltatiaApiSecretKeyImageProvider> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static NetworkConfigModule_ProvidesEncodedImageProviderFactory create(
      NetworkConfigModule module, a<TaltatiaApiSecretKeyImageProvider> implProvider) {
    return new NetworkConfigModule_ProvidesEncodedImageProviderFactory(module, implProvider);
  }

  /**
   * The module decides what to return for the given implementation. The result passes through
   * MediaSessionCompat.x with the non-null message.
   */
  public static EncodedImageProvider providesEncodedImageProvider(NetworkConfigModule instance,
      TaltatiaApiSecretKeyImageProvider impl) {
    EncodedImageProvider provider = instance.providesEncodedImageProvider(impl);
    MediaSessionCompat.x(provider, "Cannot return null from a non-@Nullable @Provides method");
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

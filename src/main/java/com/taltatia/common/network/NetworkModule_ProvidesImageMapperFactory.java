/*
 * Creates an ImageMapper from two values: a preview size string and a column count. Each is read
 * from its own provider at call time and passed to NetworkModule.providesImageMapper. The module's
 * result is null-checked before it is returned.
 */
package com.taltatia.common.network;

import com.taltatia.zenrorix.repository.brochures.ImageMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesImageMapperFactory implements Factory<ImageMapper> {
  private final NetworkModule module;

  private final Provider<String> previewSizeProvider;

  private final Provider<Integer> numColumnsProvider;

  public NetworkModule_ProvidesImageMapperFactory(NetworkModule module,
      Provider<String> previewSizeProvider, Provider<Integer> numColumnsProvider) {
    this.module = module;
    this.previewSizeProvider = previewSizeProvider;
    this.numColumnsProvider = numColumnsProvider;
  }

  @Override
  public ImageMapper get() {
    return provideInstance(module, previewSizeProvider, numColumnsProvider);
  }

  public static ImageMapper provideInstance(NetworkModule module,
      Provider<String> previewSizeProvider, Provider<Integer> numColumnsProvider) {
    // Arguments are evaluated left to right, so previewSize is read first. numColumnsProvider
    // yields an Integer that is unboxed to int for the proxy, so a null Integer throws a
    // NullPointerException here.
    return proxyProvidesImageMapper(module, previewSizeProvider.get(), numColumnsProvider.get());
  }

  public static NetworkModule_ProvidesImageMapperFactory create(NetworkModule module,
      Provider<String> previewSizeProvider, Provider<Integer> numColumnsProvider) {
    return new NetworkModule_ProvidesImageMapperFactory(module, previewSizeProvider, numColumnsProvider);
  }

  public static ImageMapper proxyProvidesImageMapper(NetworkModule instance, String previewSize,
      int numColumns) {
    // A null ImageMapper from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesImageMapper(previewSize, numColumns), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies ImageUrlMapper to Dagger by calling ImagesApiModule.providesImageUrlMapper with a
 * Context and a DeviceUtils taken from providers. get() passes through provideInstance to
 * proxyProvidesImageUrlMapper, which turns a null result into an exception.
 */
package com.taltatia.zenrorix.api.images;

import android.content.Context;

import com.taltatia.common.utils.DeviceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImagesApiModule_ProvidesImageUrlMapperFactory implements Factory<ImageUrlMapper> {
  /**
   * Held directly, not through a Provider, so every mapper is made by this same module object.
   */
  private final ImagesApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  public ImagesApiModule_ProvidesImageUrlMapperFactory(
      ImagesApiModule module,
      Provider<Context> contextProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  @Override
  public final ImageUrlMapper get() {
    return provideInstance(module, contextProvider, deviceUtilsProvider);
  }

  public static ImageUrlMapper provideInstance(
      ImagesApiModule module,
      Provider<Context> contextProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    // Context and DeviceUtils are resolved again on each call, just before the module method runs.
    return proxyProvidesImageUrlMapper(module, contextProvider.get(), deviceUtilsProvider.get());
  }

  public static ImagesApiModule_ProvidesImageUrlMapperFactory create(
      ImagesApiModule module,
      Provider<Context> contextProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new ImagesApiModule_ProvidesImageUrlMapperFactory(
        module, contextProvider, deviceUtilsProvider);
  }

  public static ImageUrlMapper proxyProvidesImageUrlMapper(
      ImagesApiModule instance, Context context, DeviceUtils deviceUtils) {
    // checkNotNull throws NullPointerException with this message when the module method returns
    // null, so callers of get() never receive null.
    return Preconditions.checkNotNull(
        instance.providesImageUrlMapper(context, deviceUtils),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

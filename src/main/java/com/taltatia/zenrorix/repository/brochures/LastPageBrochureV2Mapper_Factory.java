/*
 * Supplies LastPageBrochureV2Mapper to Dagger from an ImageMapper provider and a String provider
 * used as the preview size. Both are resolved only when get() runs, so each call returns a new
 * mapper.
 */
package com.taltatia.zenrorix.repository.brochures;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastPageBrochureV2Mapper_Factory implements Factory<LastPageBrochureV2Mapper> {
  private final Provider<ImageMapper> imageMapperProvider;

  /**
   * The preview size is injected as a bare String, so the value comes from whatever String binding
   * the graph supplies for this parameter.
   */
  private final Provider<String> previewSizeProvider;

  public LastPageBrochureV2Mapper_Factory(Provider<ImageMapper> imageMapperProvider,
      Provider<String> previewSizeProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.previewSizeProvider = previewSizeProvider;
  }

  @Override
  public LastPageBrochureV2Mapper get() {
    return provideInstance(imageMapperProvider, previewSizeProvider);
  }

  public static LastPageBrochureV2Mapper provideInstance(Provider<ImageMapper> imageMapperProvider,
      Provider<String> previewSizeProvider) {
    // The image mapper goes first and the preview size second, matching the order the mapper
    // constructor takes.
    return new LastPageBrochureV2Mapper(imageMapperProvider.get(), previewSizeProvider.get());
  }

  public static LastPageBrochureV2Mapper_Factory create(Provider<ImageMapper> imageMapperProvider,
      Provider<String> previewSizeProvider) {
    return new LastPageBrochureV2Mapper_Factory(imageMapperProvider, previewSizeProvider);
  }

  public static LastPageBrochureV2Mapper newLastPageBrochureV2Mapper(ImageMapper imageMapper,
      String previewSize) {
    return new LastPageBrochureV2Mapper(imageMapper, previewSize);
  }
}

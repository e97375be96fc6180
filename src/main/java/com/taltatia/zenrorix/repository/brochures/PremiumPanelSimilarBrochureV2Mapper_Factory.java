/*
 * Supplies PremiumPanelSimilarBrochureV2Mapper to Dagger with the same two inputs as
 * LastPageBrochureV2Mapper_Factory: an ImageMapper and a String preview size. The providers are
 * held until get(), which resolves both through provideInstance and builds a fresh mapper each
 * time.
 */
package com.taltatia.zenrorix.repository.brochures;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumPanelSimilarBrochureV2Mapper_Factory implements Factory<PremiumPanelSimilarBrochureV2Mapper> {
  private final Provider<ImageMapper> imageMapperProvider;

  /**
   * A plain String provider, so the preview size is whatever String the graph binds for this
   * parameter; both V2 mapper factories take it the same way.
   */
  private final Provider<String> previewSizeProvider;

  public PremiumPanelSimilarBrochureV2Mapper_Factory(Provider<ImageMapper> imageMapperProvider,
      Provider<String> previewSizeProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.previewSizeProvider = previewSizeProvider;
  }

  @Override
  public PremiumPanelSimilarBrochureV2Mapper get() {
    return provideInstance(imageMapperProvider, previewSizeProvider);
  }

  public static PremiumPanelSimilarBrochureV2Mapper provideInstance(
      Provider<ImageMapper> imageMapperProvider, Provider<String> previewSizeProvider) {
    return new PremiumPanelSimilarBrochureV2Mapper(imageMapperProvider.get(), previewSizeProvider.get());
  }

  public static PremiumPanelSimilarBrochureV2Mapper_Factory create(
      Provider<ImageMapper> imageMapperProvider, Provider<String> previewSizeProvider) {
    return new PremiumPanelSimilarBrochureV2Mapper_Factory(imageMapperProvider, previewSizeProvider);
  }

  /**
   * Builds the mapper straight from resolved values, bypassing the providers.
   */
  public static PremiumPanelSimilarBrochureV2Mapper newPremiumPanelSimilarBrochureV2Mapper(
      ImageMapper imageMapper, String previewSize) {
    return new PremiumPanelSimilarBrochureV2Mapper(imageMapper, previewSize);
  }
}

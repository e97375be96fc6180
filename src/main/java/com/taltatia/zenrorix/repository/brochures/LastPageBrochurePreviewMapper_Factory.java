/*
 * Provides LastPageBrochurePreviewMapper from an ImageMapper provider. get() routes through
 * provideInstance, so every call builds a new mapper. The application-wide sharing that the
 * mapper's annotation asks for must be kept outside this class.
 */
package com.taltatia.zenrorix.repository.brochures;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastPageBrochurePreviewMapper_Factory implements Factory<LastPageBrochurePreviewMapper> {
  private final Provider<ImageMapper> imageMapperProvider;

  public LastPageBrochurePreviewMapper_Factory(Provider<ImageMapper> imageMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public LastPageBrochurePreviewMapper get() {
    return provideInstance(imageMapperProvider);
  }

  public static LastPageBrochurePreviewMapper provideInstance(Provider<ImageMapper> imageMapperProvider) {
    // The ImageMapper is fetched from its provider on each call.
    return new LastPageBrochurePreviewMapper(imageMapperProvider.get());
  }

  public static LastPageBrochurePreviewMapper_Factory create(Provider<ImageMapper> imageMapperProvider) {
    return new LastPageBrochurePreviewMapper_Factory(imageMapperProvider);
  }

  public static LastPageBrochurePreviewMapper newLastPageBrochurePreviewMapper(ImageMapper imageMapper) {
    // For callers that already hold an ImageMapper.
    return new LastPageBrochurePreviewMapper(imageMapper);
  }
}

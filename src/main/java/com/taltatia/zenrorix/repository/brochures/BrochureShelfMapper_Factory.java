/*
 * Creates BrochureShelfMapper instances for the dependency graph. The constructor and create()
 * only store the providers, and get() passes them to provideInstance, which resolves them and
 * calls the mapper's constructor. The factory keeps no mapper of its own. The single instance that
 * the mapper's scope annotation asks for therefore has to be kept by whatever wraps this factory.
 */
package com.taltatia.zenrorix.repository.brochures;

import com.taltatia.common.location.LocationFormatterContract;
import com.taltatia.zenrorix.api.images.ImageUrlMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies BrochureShelfMapper from its seven providers, each read on every get().
 */
public final class BrochureShelfMapper_Factory implements Factory<BrochureShelfMapper> {
  private final Provider<PublisherIdToPublisherLogoUrlMapper> publisherIdToPublisherLogoUrlMapperProvider;

  private final Provider<ImageUrlMapper> imageUrlMapperProvider;

  private final Provider<LocationFormatterContract> locationFormatterProvider;

  private final Provider<String> previewSizeProvider;

  /**
   * This value works together with widthPixelsProvider: the mapper requests previews one grid
   * column wide. For example, 1080 px across 3 columns asks for 360 px images.
   */
  private final Provider<Integer> gridColumnsCountProvider;

  private final Provider<Integer> widthPixelsProvider;

  private final Provider<Integer> densityDpiProvider;

  /**
   * Three parameters share the Provider<Integer> type, so the compiler cannot catch a swap.
   * Passing the widthPixels provider where gridColumnsCount belongs would build without error but
   * request preview images at the wrong size.
   */
  public BrochureShelfMapper_Factory(
      Provider<PublisherIdToPublisherLogoUrlMapper> publisherIdToPublisherLogoUrlMapperProvider,
      Provider<ImageUrlMapper> imageUrlMapperProvider,
      Provider<LocationFormatterContract> locationFormatterProvider,
      Provider<String> previewSizeProvider,
      Provider<Integer> gridColumnsCountProvider,
      Provider<Integer> widthPixelsProvider,
      Provider<Integer> densityDpiProvider) {
    this.publisherIdToPublisherLogoUrlMapperProvider = publisherIdToPublisherLogoUrlMapperProvider;
    this.imageUrlMapperProvider = imageUrlMapperProvider;
    this.locationFormatterProvider = locationFormatterProvider;
    this.previewSizeProvider = previewSizeProvider;
    this.gridColumnsCountProvider = gridColumnsCountProvider;
    this.widthPixelsProvider = widthPixelsProvider;
    this.densityDpiProvider = densityDpiProvider;
  }

  @Override
  public BrochureShelfMapper get() {
    return provideInstance(publisherIdToPublisherLogoUrlMapperProvider, imageUrlMapperProvider,
        locationFormatterProvider, previewSizeProvider, gridColumnsCountProvider,
        widthPixelsProvider, densityDpiProvider);
  }

  public static BrochureShelfMapper provideInstance(
      Provider<PublisherIdToPublisherLogoUrlMapper> publisherIdToPublisherLogoUrlMapperProvider,
      Provider<ImageUrlMapper> imageUrlMapperProvider,
      Provider<LocationFormatterContract> locationFormatterProvider,
      Provider<String> previewSizeProvider,
      Provider<Integer> gridColumnsCountProvider,
      Provider<Integer> widthPixelsProvider,
      Provider<Integer> densityDpiProvider) {
    // Each Integer is unboxed into an Int parameter here. A provider that returns null therefore
    // throws a NullPointerException at this call, not inside the mapper. Argument order must
    // follow the mapper's constructor.
    return new BrochureShelfMapper(publisherIdToPublisherLogoUrlMapperProvider.get(),
        imageUrlMapperProvider.get(), locationFormatterProvider.get(), previewSizeProvider.get(),
        gridColumnsCountProvider.get(), widthPixelsProvider.get(), densityDpiProvider.get());
  }

  /**
   * Nothing is resolved here; the providers are read only when get() runs.
   */
  public static BrochureShelfMapper_Factory create(
      Provider<PublisherIdToPublisherLogoUrlMapper> publisherIdToPublisherLogoUrlMapperProvider,
      Provider<ImageUrlMapper> imageUrlMapperProvider,
      Provider<LocationFormatterContract> locationFormatterProvider,
      Provider<String> previewSizeProvider,
      Provider<Integer> gridColumnsCountProvider,
      Provider<Integer> widthPixelsProvider,
      Provider<Integer> densityDpiProvider) {
    return new BrochureShelfMapper_Factory(publisherIdToPublisherLogoUrlMapperProvider,
        imageUrlMapperProvider, locationFormatterProvider, previewSizeProvider,
        gridColumnsCountProvider, widthPixelsProvider, densityDpiProvider);
  }

  /**
   * Takes plain, already-resolved values, so no provider and no unboxing is involved.
   */
  public static BrochureShelfMapper newBrochureShelfMapper(
      PublisherIdToPublisherLogoUrlMapper publisherIdToPublisherLogoUrlMapper,
      ImageUrlMapper imageUrlMapper, LocationFormatterContract locationFormatter,
      String previewSize, int gridColumnsCount, int widthPixels, int densityDpi) {
    return new BrochureShelfMapper(publisherIdToPublisherLogoUrlMapper, imageUrlMapper,
        locationFormatter, previewSize, gridColumnsCount, widthPixels, densityDpi);
  }
}

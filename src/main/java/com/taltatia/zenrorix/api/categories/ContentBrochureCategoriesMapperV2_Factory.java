/*
 * Supplies ContentBrochureCategoriesMapperV2 instances to Dagger from three providers: a column
 * count, a preview size string and a location formatter. get() sends them through provideInstance
 * to the mapper's constructor. create wraps providers in a factory, while
 * newContentBrochureCategoriesMapperV2 builds straight from values already at hand.
 */
package com.taltatia.zenrorix.api.categories;

import com.taltatia.common.location.LocationFormatterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentBrochureCategoriesMapperV2_Factory implements Factory<ContentBrochureCategoriesMapperV2> {
  private final Provider<Integer> columnsProvider;

  private final Provider<String> previewSizeProvider;

  private final Provider<LocationFormatterContract> locationFormatterProvider;

  public ContentBrochureCategoriesMapperV2_Factory(Provider<Integer> columnsProvider,
      Provider<String> previewSizeProvider,
      Provider<LocationFormatterContract> locationFormatterProvider) {
    this.columnsProvider = columnsProvider;
    this.previewSizeProvider = previewSizeProvider;
    this.locationFormatterProvider = locationFormatterProvider;
  }

  @Override
  public final ContentBrochureCategoriesMapperV2 get() {
    // Each call resolves every provider again and builds a new mapper; the factory itself keeps no
    // instance.
    return provideInstance(columnsProvider, previewSizeProvider, locationFormatterProvider);
  }

  public static ContentBrochureCategoriesMapperV2 provideInstance(
      Provider<Integer> columnsProvider,
      Provider<String> previewSizeProvider,
      Provider<LocationFormatterContract> locationFormatterProvider) {
    // intValue() unboxes the Integer, so a column provider that yields null throws
    // NullPointerException here before any mapper exists.
    return new ContentBrochureCategoriesMapperV2(
        columnsProvider.get().intValue(), previewSizeProvider.get(), locationFormatterProvider.get());
  }

  public static ContentBrochureCategoriesMapperV2_Factory create(
      Provider<Integer> columnsProvider,
      Provider<String> previewSizeProvider,
      Provider<LocationFormatterContract> locationFormatterProvider) {
    return new ContentBrochureCategoriesMapperV2_Factory(
        columnsProvider, previewSizeProvider, locationFormatterProvider);
  }

  /**
   * Nothing is resolved here; the caller passes the values in the constructor's order.
   */
  public static ContentBrochureCategoriesMapperV2 newContentBrochureCategoriesMapperV2(
      int columns,
      String previewSize,
      LocationFormatterContract locationFormatter) {
    return new ContentBrochureCategoriesMapperV2(columns, previewSize, locationFormatter);
  }
}

/*
 * Supplies ProductResultToGroupedSearchSuggestionMapper instances to Dagger. create always returns
 * the one factory held in InstanceHolder, and get builds a new mapper on every call.
 */
package com.taltatia.zenrorix.searchv2.domain.mapper;

import dagger.internal.Factory;

public final class ProductResultToGroupedSearchSuggestionMapper_Factory implements Factory<ProductResultToGroupedSearchSuggestionMapper> {
  @Override
  public ProductResultToGroupedSearchSuggestionMapper get() {
    return newInstance();
  }

  public static ProductResultToGroupedSearchSuggestionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductResultToGroupedSearchSuggestionMapper newInstance() {
    return new ProductResultToGroupedSearchSuggestionMapper();
  }

  /**
   * INSTANCE is created lazily when InstanceHolder is first loaded by a create call.
   */
  private static final class InstanceHolder {
    private static final ProductResultToGroupedSearchSuggestionMapper_Factory INSTANCE = new ProductResultToGroupedSearchSuggestionMapper_Factory();
  }
}

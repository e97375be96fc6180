/*
 * Supplies OfferSuggestionContentsMapper to Dagger; the mapper takes no constructor arguments, so
 * one shared factory suffices, while every get() or provideInstance() call still returns a new
 * mapper.
 */
package com.taltatia.zenrorix.repository.brochure_search.mapper;

import dagger.internal.Factory;

public final class OfferSuggestionContentsMapper_Factory implements Factory<OfferSuggestionContentsMapper> {
  /**
   * Shared by every create() call, since the factory holds no providers.
   */
  private static final OfferSuggestionContentsMapper_Factory INSTANCE = new OfferSuggestionContentsMapper_Factory();

  @Override
  public OfferSuggestionContentsMapper get() {
    return provideInstance();
  }

  public static OfferSuggestionContentsMapper provideInstance() {
    return new OfferSuggestionContentsMapper();
  }

  public static OfferSuggestionContentsMapper_Factory create() {
    return INSTANCE;
  }

  public static OfferSuggestionContentsMapper newOfferSuggestionContentsMapper() {
    return new OfferSuggestionContentsMapper();
  }
}

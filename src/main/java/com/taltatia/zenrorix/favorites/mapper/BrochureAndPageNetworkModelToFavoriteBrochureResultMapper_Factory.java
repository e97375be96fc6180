/*
 * Supplies BrochureAndPageNetworkModelToFavoriteBrochureResultMapper through Dagger's Factory
 * interface from one Context provider. get() routes through provideInstance, which calls the
 * provider only at that moment, so creating the factory does not touch the Context. The static new
 * method takes a Context directly and skips the provider.
 */
package com.taltatia.zenrorix.favorites.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrochureAndPageNetworkModelToFavoriteBrochureResultMapper_Factory implements Factory<BrochureAndPageNetworkModelToFavoriteBrochureResultMapper> {
  private final Provider<Context> contextProvider;

  public BrochureAndPageNetworkModelToFavoriteBrochureResultMapper_Factory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrochureAndPageNetworkModelToFavoriteBrochureResultMapper get() {
    return provideInstance(contextProvider);
  }

  public static BrochureAndPageNetworkModelToFavoriteBrochureResultMapper provideInstance(
      Provider<Context> contextProvider) {
    // A new mapper is built per call, holding whatever Context the provider returns at that point.
    return new BrochureAndPageNetworkModelToFavoriteBrochureResultMapper(contextProvider.get());
  }

  public static BrochureAndPageNetworkModelToFavoriteBrochureResultMapper_Factory create(
      Provider<Context> contextProvider) {
    return new BrochureAndPageNetworkModelToFavoriteBrochureResultMapper_Factory(contextProvider);
  }

  public static BrochureAndPageNetworkModelToFavoriteBrochureResultMapper newBrochureAndPageNetworkModelToFavoriteBrochureResultMapper(
      Context context) {
    return new BrochureAndPageNetworkModelToFavoriteBrochureResultMapper(context);
  }
}

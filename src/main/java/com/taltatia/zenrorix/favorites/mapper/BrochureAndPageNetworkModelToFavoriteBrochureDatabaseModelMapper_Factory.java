/*
 * Creates BrochureAndPageNetworkModelToFavoriteBrochureDatabaseModelMapper through Dagger's
 * Factory interface, with an Android Context as the only dependency. get() defers to
 * provideInstance, which reads the context provider at call time and constructs the mapper. create
 * builds the factory, and the static new method builds a mapper from a Context the caller already
 * has.
 */
package com.taltatia.zenrorix.favorites.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrochureAndPageNetworkModelToFavoriteBrochureDatabaseModelMapper_Factory implements Factory<BrochureAndPageNetworkModelToFavoriteBrochureDatabaseModelMapper> {
  private final Provider<Context> contextProvider;

  public BrochureAndPageNetworkModelToFavoriteBrochureDatabaseModelMapper_Factory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrochureAndPageNetworkModelToFavoriteBrochureDatabaseModelMapper get() {
    // Each call constructs a fresh mapper. Which Context it receives depends on the provider's
    // binding.
    return provideInstance(contextProvider);
  }

  public static BrochureAndPageNetworkModelToFavoriteBrochureDatabaseModelMapper provideInstance(
      Provider<Context> contextProvider) {
    return new BrochureAndPageNetworkModelToFavoriteBrochureDatabaseModelMapper(contextProvider.get());
  }

  public static BrochureAndPageNetworkModelToFavoriteBrochureDatabaseModelMapper_Factory create(
      Provider<Context> contextProvider) {
    return new BrochureAndPageNetworkModelToFavoriteBrochureDatabaseModelMapper_Factory(contextProvider);
  }

  public static BrochureAndPageNetworkModelToFavoriteBrochureDatabaseModelMapper newBrochureAndPageNetworkModelToFavoriteBrochureDatabaseModelMapper(
      Context context) {
    return new BrochureAndPageNetworkModelToFavoriteBrochureDatabaseModelMapper(context);
  }
}

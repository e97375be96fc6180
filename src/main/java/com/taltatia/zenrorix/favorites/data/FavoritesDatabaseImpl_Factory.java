/*
 * Dagger factory that builds FavoritesDatabaseImpl from a Context and a BrochureViewStatsSettings,
 * each supplied by its own provider. get() delegates to provideInstance, which pulls one value
 * from each provider and constructs the object. create wraps a pair of providers in a factory, and
 * newFavoritesDatabaseImpl skips providers entirely.
 */
package com.taltatia.zenrorix.favorites.data;

import android.content.Context;

import com.taltatia.common.utils.BrochureViewStatsSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesDatabaseImpl_Factory implements Factory<FavoritesDatabaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider;

  public FavoritesDatabaseImpl_Factory(Provider<Context> contextProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider) {
    this.contextProvider = contextProvider;
    this.brochureViewStatsSettingsProvider = brochureViewStatsSettingsProvider;
  }

  /**
   * Nothing is cached here, so each get() call resolves both providers again and returns a new
   * FavoritesDatabaseImpl.
   */
  @Override
  public FavoritesDatabaseImpl get() {
    return provideInstance(contextProvider, brochureViewStatsSettingsProvider);
  }

  /**
   * Resolves the context provider before the settings provider, in argument order.
   */
  public static FavoritesDatabaseImpl provideInstance(Provider<Context> contextProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider) {
    return new FavoritesDatabaseImpl(contextProvider.get(), brochureViewStatsSettingsProvider.get());
  }

  public static FavoritesDatabaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider) {
    return new FavoritesDatabaseImpl_Factory(contextProvider, brochureViewStatsSettingsProvider);
  }

  /**
   * Builds the object directly for callers that already hold both dependencies.
   */
  public static FavoritesDatabaseImpl newFavoritesDatabaseImpl(Context context,
      BrochureViewStatsSettings brochureViewStatsSettings) {
    return new FavoritesDatabaseImpl(context, brochureViewStatsSettings);
  }
}

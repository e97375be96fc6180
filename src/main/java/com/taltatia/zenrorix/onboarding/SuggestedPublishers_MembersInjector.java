/*
 * Dagger members injector for SuggestedPublishers: it keeps providers for NetworkConnector,
 * FavoriteRepository and SchedulersProvider, and injectMembers pulls one value from each and
 * writes it into the matching field of the instance through the static setters. Those fields must
 * be visible to this package for the setters to compile. Whether each get() yields a shared or a
 * fresh object depends on how the component binds the type.
 */
package com.taltatia.zenrorix.onboarding;

import com.taltatia.common.network.NetworkConnector;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestedPublishers_MembersInjector implements MembersInjector<SuggestedPublishers> {
  private final Provider<NetworkConnector> networkConnectorProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public SuggestedPublishers_MembersInjector(Provider<NetworkConnector> networkConnectorProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.networkConnectorProvider = networkConnectorProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Factory the component calls; it forwards the three providers in constructor order.
   */
  public static MembersInjector<SuggestedPublishers> create(
      Provider<NetworkConnector> networkConnectorProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SuggestedPublishers_MembersInjector(networkConnectorProvider, favoriteRepositoryProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(SuggestedPublishers instance) {
    // Assigned in the order network connector, favourite repository, schedulers; no setter reads
    // another field, so the order has no effect.
    injectNetworkConnector(instance, networkConnectorProvider.get());
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
  }

  public static void injectNetworkConnector(SuggestedPublishers instance, NetworkConnector networkConnector) {
    instance.networkConnector = networkConnector;
  }

  public static void injectFavoriteRepository(SuggestedPublishers instance, FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  public static void injectSchedulersProvider(SuggestedPublishers instance, SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }
}

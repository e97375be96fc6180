/*
 * Injects five dependencies into an existing ShoppingListImagesSyncWorker by assigning its fields:
 * a Picasso image loader, a cache manager, an image URL mapper, the shopping list repository and a
 * schedulers provider. create and the constructor only keep the providers. injectMembers resolves
 * each provider and passes the value to the matching static setter. The setters are public, so a
 * caller can set a single field on its own. The worker must be injected before it uses any of
 * these fields, because they stay unset until then.
 */
package com.taltatia.zenrorix.shoppinglist.sync;

import com.taltatia.common.network.CacheManager;
import com.taltatia.zenrorix.api.images.ImageUrlMapper;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingListImagesSyncWorker_MembersInjector implements MembersInjector<ShoppingListImagesSyncWorker> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<ImageUrlMapper> imageUrlMapperProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public ShoppingListImagesSyncWorker_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<ImageUrlMapper> imageUrlMapperProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.picassoProvider = picassoProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.imageUrlMapperProvider = imageUrlMapperProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<ShoppingListImagesSyncWorker> create(
      Provider<Picasso> picassoProvider, Provider<CacheManager> cacheManagerProvider,
      Provider<ImageUrlMapper> imageUrlMapperProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new ShoppingListImagesSyncWorker_MembersInjector(picassoProvider, cacheManagerProvider, imageUrlMapperProvider, shoppingListRepositoryProvider, schedulersProvider);
  }

  /**
   * Each call pulls a value from every provider again, so injecting the same worker twice replaces
   * all five fields.
   */
  @Override
  public void injectMembers(ShoppingListImagesSyncWorker instance) {
    // Fields are set in this fixed order; if a provider's get throws partway, the fields set
    // before it stay assigned and the rest remain unset.
    injectPicasso(instance, picassoProvider.get());
    injectCacheManager(instance, cacheManagerProvider.get());
    injectImageUrlMapper(instance, imageUrlMapperProvider.get());
    injectShoppingListRepository(instance, shoppingListRepositoryProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
  }

  public static void injectPicasso(ShoppingListImagesSyncWorker instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectCacheManager(ShoppingListImagesSyncWorker instance,
      CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }

  public static void injectImageUrlMapper(ShoppingListImagesSyncWorker instance,
      ImageUrlMapper imageUrlMapper) {
    instance.imageUrlMapper = imageUrlMapper;
  }

  public static void injectShoppingListRepository(ShoppingListImagesSyncWorker instance,
      ShoppingListRepository shoppingListRepository) {
    instance.shoppingListRepository = shoppingListRepository;
  }

  public static void injectSchedulersProvider(ShoppingListImagesSyncWorker instance,
      SchedulersProvider schedulersProvider) {
    // Like the other setters, this one assigns without a null check, so a null argument leaves the
    // field null.
    instance.schedulersProvider = schedulersProvider;
  }
}

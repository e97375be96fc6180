/*
 * Builds GetPremiumExperienceItemsUseCase for Dagger from seven dependencies: offers and shopping
 * list repositories, schedulers, an image URL mapper, app settings, and discounted and regular
 * price mappers. create or the constructor keeps the providers, and get asks every provider for a
 * value on each call. newInstance then forwards those values to the use case constructor in a
 * fixed positional order.
 */
package com.taltatia.zenrorix.shelfv2.domain.usecase;

import com.taltatia.images.scaling.ImageUrlMapper;
import com.taltatia.zenrorix.repository.offers.OffersRepository;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.shoppinglist.domain.mapper.DiscountedPriceMapper;
import com.taltatia.zenrorix.shoppinglist.domain.mapper.RegularPriceMapper;
import com.taltatia.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger's Factory, which extends Provider, so this object can itself be handed to any
 * consumer that needs a Provider of the use case.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPremiumExperienceItemsUseCase_Factory implements Factory<GetPremiumExperienceItemsUseCase> {
  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ImageUrlMapper> imageUrlMapperProvider;

  private final Provider<AppSettings> appSettingsProvider;

  // The two price mappers are separate types, so a swapped pair in the argument list fails to
  // compile rather than silently passing the wrong mapper.
  private final Provider<DiscountedPriceMapper> discountedPriceMapperProvider;

  private final Provider<RegularPriceMapper> regularPriceMapperProvider;

  // Only stores the providers and calls none of them here, so a provider that fails causes no
  // error until get runs.
  public GetPremiumExperienceItemsUseCase_Factory(Provider<OffersRepository> offersRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ImageUrlMapper> imageUrlMapperProvider, Provider<AppSettings> appSettingsProvider,
      Provider<DiscountedPriceMapper> discountedPriceMapperProvider,
      Provider<RegularPriceMapper> regularPriceMapperProvider) {
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.imageUrlMapperProvider = imageUrlMapperProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.discountedPriceMapperProvider = discountedPriceMapperProvider;
    this.regularPriceMapperProvider = regularPriceMapperProvider;
  }

  // Resolves all seven providers in parameter order on every call and returns a new use case, so
  // calling get twice gives two instances.
  @Override
  public GetPremiumExperienceItemsUseCase get() {
    return newInstance(offersRepositoryProvider.get(), shoppingListRepositoryProvider.get(), schedulersProvider.get(), imageUrlMapperProvider.get(), appSettingsProvider.get(), discountedPriceMapperProvider.get(), regularPriceMapperProvider.get());
  }

  public static GetPremiumExperienceItemsUseCase_Factory create(
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ImageUrlMapper> imageUrlMapperProvider, Provider<AppSettings> appSettingsProvider,
      Provider<DiscountedPriceMapper> discountedPriceMapperProvider,
      Provider<RegularPriceMapper> regularPriceMapperProvider) {
    return new GetPremiumExperienceItemsUseCase_Factory(offersRepositoryProvider, shoppingListRepositoryProvider, schedulersProvider, imageUrlMapperProvider, appSettingsProvider, discountedPriceMapperProvider, regularPriceMapperProvider);
  }

  // Builds the use case from ready values with no providers involved, keeping the constructor's
  // argument order.
  public static GetPremiumExperienceItemsUseCase newInstance(
      OffersRepository offersRepository, ShoppingListRepository shoppingListRepository,
      SchedulersProvider schedulersProvider, ImageUrlMapper imageUrlMapper,
      AppSettings appSettings, DiscountedPriceMapper discountedPriceMapper,
      RegularPriceMapper regularPriceMapper) {
    return new GetPremiumExperienceItemsUseCase(offersRepository, shoppingListRepository, schedulersProvider, imageUrlMapper, appSettings, discountedPriceMapper, regularPriceMapper);
  }
}

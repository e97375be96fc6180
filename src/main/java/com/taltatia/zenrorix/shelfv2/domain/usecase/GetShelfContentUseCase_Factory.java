/*
 * Builds GetShelfContentUseCase for Dagger, the use case with the widest set of dependencies here.
 * Its dependencies are repositories for brochures and offers, location, schedulers, mappers for
 * brochure items, blogs and cashback offers, tracking, device utilities and three other use cases.
 * The factory keeps twelve providers, get resolves them all on each call, and newInstance passes
 * the values positionally to the constructor. Because dagger's Factory extends Provider,
 * GetTopicShelfUseCase_Factory can serve as the topic shelf provider here. This factory can
 * likewise serve as the shelf content provider for GetShelfContentWithFavoritesUseCase_Factory.
 */
package com.taltatia.zenrorix.shelfv2.domain.usecase;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.util.DeviceUtils;
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository;
import com.taltatia.zenrorix.repository.brochures.ShelfBrochureItemMapper;
import com.taltatia.zenrorix.repository.offers.OffersRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.shelfv2.domain.mapper.CashbackOfferMapper;
import com.taltatia.zenrorix.shelfv2.domain.mapper.ShelfBlogsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetShelfContentUseCase_Factory implements Factory<GetShelfContentUseCase> {
  private final Provider<BrochuresRepository> brochuresRepositoryProvider;

  // The location helper is also injected through GetTopicShelfUseCase_Factory and
  // GetUserLocationChangeUseCase_Factory. Whether those all receive the same instance depends on
  // its binding.
  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ShelfBrochureItemMapper> shelfBrochureItemMapperProvider;

  private final Provider<ShelfBlogsMapper> shelfBlogsMapperProvider;

  private final Provider<CashbackOfferMapper> cashbackOfferMapperProvider;

  // Creating GetShelfContentUseCase also creates the three use case dependencies (this one, topic
  // shelf and user state) whenever their providers build new objects on get.
  private final Provider<GetAppNexusModelUseCase> getAppNexusModelUseCaseProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<GetTopicShelfUseCase> getTopicShelfUseCaseProvider;

  private final Provider<GetUserStateUseCase> getUserStateUseCaseProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  // Only stores the twelve providers, so a failing provider surfaces when get runs, not here.
  public GetShelfContentUseCase_Factory(Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ShelfBrochureItemMapper> shelfBrochureItemMapperProvider,
      Provider<ShelfBlogsMapper> shelfBlogsMapperProvider,
      Provider<CashbackOfferMapper> cashbackOfferMapperProvider,
      Provider<GetAppNexusModelUseCase> getAppNexusModelUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<GetTopicShelfUseCase> getTopicShelfUseCaseProvider,
      Provider<GetUserStateUseCase> getUserStateUseCaseProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.brochuresRepositoryProvider = brochuresRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.schedulersProvider = schedulersProvider;
    this.shelfBrochureItemMapperProvider = shelfBrochureItemMapperProvider;
    this.shelfBlogsMapperProvider = shelfBlogsMapperProvider;
    this.cashbackOfferMapperProvider = cashbackOfferMapperProvider;
    this.getAppNexusModelUseCaseProvider = getAppNexusModelUseCaseProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.getTopicShelfUseCaseProvider = getTopicShelfUseCaseProvider;
    this.getUserStateUseCaseProvider = getUserStateUseCaseProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  // Calls every provider once, from the brochures repository to the device utilities, in
  // constructor order. If any provider throws, the later ones are not called and no use case is
  // returned.
  @Override
  public GetShelfContentUseCase get() {
    return newInstance(brochuresRepositoryProvider.get(), locationHelperProvider.get(), schedulersProvider.get(), shelfBrochureItemMapperProvider.get(), shelfBlogsMapperProvider.get(), cashbackOfferMapperProvider.get(), getAppNexusModelUseCaseProvider.get(), trackingEventNotifierProvider.get(), offersRepositoryProvider.get(), getTopicShelfUseCaseProvider.get(), getUserStateUseCaseProvider.get(), deviceUtilsProvider.get());
  }

  // Static entry point that matches the constructor. It takes the same twelve providers in the
  // same order and resolves none of them.
  public static GetShelfContentUseCase_Factory create(
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ShelfBrochureItemMapper> shelfBrochureItemMapperProvider,
      Provider<ShelfBlogsMapper> shelfBlogsMapperProvider,
      Provider<CashbackOfferMapper> cashbackOfferMapperProvider,
      Provider<GetAppNexusModelUseCase> getAppNexusModelUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<GetTopicShelfUseCase> getTopicShelfUseCaseProvider,
      Provider<GetUserStateUseCase> getUserStateUseCaseProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new GetShelfContentUseCase_Factory(brochuresRepositoryProvider, locationHelperProvider, schedulersProvider, shelfBrochureItemMapperProvider, shelfBlogsMapperProvider, cashbackOfferMapperProvider, getAppNexusModelUseCaseProvider, trackingEventNotifierProvider, offersRepositoryProvider, getTopicShelfUseCaseProvider, getUserStateUseCaseProvider, deviceUtilsProvider);
  }

  // Creates the use case straight from resolved values. All twelve parameter types differ, so a
  // reordered call fails to compile instead of passing a dependency into the wrong slot.
  public static GetShelfContentUseCase newInstance(BrochuresRepository brochuresRepository,
      LocationHelper locationHelper, SchedulersProvider schedulersProvider,
      ShelfBrochureItemMapper shelfBrochureItemMapper, ShelfBlogsMapper shelfBlogsMapper,
      CashbackOfferMapper cashbackOfferMapper, GetAppNexusModelUseCase getAppNexusModelUseCase,
      TrackingEventNotifier trackingEventNotifier, OffersRepository offersRepository,
      GetTopicShelfUseCase getTopicShelfUseCase, GetUserStateUseCase getUserStateUseCase,
      DeviceUtils deviceUtils) {
    return new GetShelfContentUseCase(brochuresRepository, locationHelper, schedulersProvider, shelfBrochureItemMapper, shelfBlogsMapper, cashbackOfferMapper, getAppNexusModelUseCase, trackingEventNotifier, offersRepository, getTopicShelfUseCase, getUserStateUseCase, deviceUtils);
  }
}

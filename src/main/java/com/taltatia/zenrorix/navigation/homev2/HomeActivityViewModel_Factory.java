/*
 * Builds HomeActivityViewModel instances for Dagger. Each get() takes one object from each of six
 * providers and passes them in a fixed order to the view model constructor through newInstance.
 * create only wraps the providers, so no dependency is built until get() runs. Every get()
 * resolves all six providers again. Whether two view models share a use case therefore depends on
 * how each provider is bound, not on this factory.
 */
package com.taltatia.zenrorix.navigation.homev2;

import com.taltatia.api.portal.domain.usecase.GetInAppMessageAvailabilityUseCase;
import com.taltatia.zenrorix.geofences.domain.usecase.ConfigureGeofencesUseCase;
import com.taltatia.zenrorix.navigation.homev2.usecase.GDPRDialogIsAvailableUseCase;
import com.taltatia.zenrorix.navigation.homev2.usecase.GDPRScreenAvailabilityUseCase;
import com.taltatia.zenrorix.navigation.homev2.usecase.InterestPickerAvailabilityUseCase;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved objects, so a factory can be created early and cheaply. The
 * cost of building dependencies is paid on each call to get().
 */
public final class HomeActivityViewModel_Factory implements Factory<HomeActivityViewModel> {
  /**
   * Each provider field is final and set once in the constructor. Calling get() with a null
   * provider would throw a NullPointerException at that call, not at construction.
   */
  private final Provider<ConfigureGeofencesUseCase> configureGeofencesUseCaseProvider;

  private final Provider<GetInAppMessageAvailabilityUseCase> getInAppMessageAvailabilityUseCaseProvider;

  /**
   * The field name has no "Provider" suffix, but it is still a Provider wrapping a
   * SchedulersProvider, not the SchedulersProvider itself.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GDPRDialogIsAvailableUseCase> gDPRDialogIsAvailableUseCaseProvider;

  private final Provider<GDPRScreenAvailabilityUseCase> gDPRScreenAvailabilityUseCaseProvider;

  private final Provider<InterestPickerAvailabilityUseCase> interestPickerAvailabilityUseCaseProvider;

  public HomeActivityViewModel_Factory(
      Provider<ConfigureGeofencesUseCase> configureGeofencesUseCaseProvider,
      Provider<GetInAppMessageAvailabilityUseCase> getInAppMessageAvailabilityUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GDPRDialogIsAvailableUseCase> gDPRDialogIsAvailableUseCaseProvider,
      Provider<GDPRScreenAvailabilityUseCase> gDPRScreenAvailabilityUseCaseProvider,
      Provider<InterestPickerAvailabilityUseCase> interestPickerAvailabilityUseCaseProvider) {
    this.configureGeofencesUseCaseProvider = configureGeofencesUseCaseProvider;
    this.getInAppMessageAvailabilityUseCaseProvider = getInAppMessageAvailabilityUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
    this.gDPRDialogIsAvailableUseCaseProvider = gDPRDialogIsAvailableUseCaseProvider;
    this.gDPRScreenAvailabilityUseCaseProvider = gDPRScreenAvailabilityUseCaseProvider;
    this.interestPickerAvailabilityUseCaseProvider = interestPickerAvailabilityUseCaseProvider;
  }

  /**
   * Resolves the providers left to right in the order shown here, then delegates to newInstance. A
   * provider that fails during get() aborts creation before the view model constructor runs.
   */
  @Override
  public HomeActivityViewModel get() {
    // All six parameter types are distinct, so an argument placed in the wrong position fails to
    // compile instead of silently passing the wrong use case.
    return newInstance(configureGeofencesUseCaseProvider.get(), getInAppMessageAvailabilityUseCaseProvider.get(), schedulersProvider.get(), gDPRDialogIsAvailableUseCaseProvider.get(), gDPRScreenAvailabilityUseCaseProvider.get(), interestPickerAvailabilityUseCaseProvider.get());
  }

  /**
   * Static entry point that stores the six providers without calling get() on any of them. Each
   * call returns a new factory object.
   */
  public static HomeActivityViewModel_Factory create(
      Provider<ConfigureGeofencesUseCase> configureGeofencesUseCaseProvider,
      Provider<GetInAppMessageAvailabilityUseCase> getInAppMessageAvailabilityUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GDPRDialogIsAvailableUseCase> gDPRDialogIsAvailableUseCaseProvider,
      Provider<GDPRScreenAvailabilityUseCase> gDPRScreenAvailabilityUseCaseProvider,
      Provider<InterestPickerAvailabilityUseCase> interestPickerAvailabilityUseCaseProvider) {
    return new HomeActivityViewModel_Factory(configureGeofencesUseCaseProvider, getInAppMessageAvailabilityUseCaseProvider, schedulersProvider, gDPRDialogIsAvailableUseCaseProvider, gDPRScreenAvailabilityUseCaseProvider, interestPickerAvailabilityUseCaseProvider);
  }

  /**
   * Constructs the view model directly from already-resolved dependencies, bypassing the providers
   * entirely. get() routes through here, so any change to the constructor signature must be
   * mirrored in this parameter list.
   */
  public static HomeActivityViewModel newInstance(
      ConfigureGeofencesUseCase configureGeofencesUseCase,
      GetInAppMessageAvailabilityUseCase getInAppMessageAvailabilityUseCase,
      SchedulersProvider schedulersProvider,
      GDPRDialogIsAvailableUseCase gDPRDialogIsAvailableUseCase,
      GDPRScreenAvailabilityUseCase gDPRScreenAvailabilityUseCase,
      InterestPickerAvailabilityUseCase interestPickerAvailabilityUseCase) {
    return new HomeActivityViewModel(configureGeofencesUseCase, getInAppMessageAvailabilityUseCase, schedulersProvider, gDPRDialogIsAvailableUseCase, gDPRScreenAvailabilityUseCase, interestPickerAvailabilityUseCase);
  }
}

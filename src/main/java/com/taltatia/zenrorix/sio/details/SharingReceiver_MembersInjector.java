/*
 * Sets the single injected field of a SharingReceiver, its TrackOfferSharedUseCase, taking one
 * value from the stored provider on each injectMembers call.
 */
package com.taltatia.zenrorix.sio.details;

import com.taltatia.zenrorix.sio.details.domain.usecase.TrackOfferSharedUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharingReceiver_MembersInjector implements MembersInjector<SharingReceiver> {
  private final Provider<TrackOfferSharedUseCase> trackOfferSharedUseCaseProvider;

  public SharingReceiver_MembersInjector(
      Provider<TrackOfferSharedUseCase> trackOfferSharedUseCaseProvider) {
    this.trackOfferSharedUseCaseProvider = trackOfferSharedUseCaseProvider;
  }

  public static MembersInjector<SharingReceiver> create(
      Provider<TrackOfferSharedUseCase> trackOfferSharedUseCaseProvider) {
    return new SharingReceiver_MembersInjector(trackOfferSharedUseCaseProvider);
  }

  /**
   * Nothing else on the receiver is filled here. The static setter writes the field directly, so
   * it must stay visible from this package, and it stays unset until injectMembers or that setter
   * runs.
   */
  @Override
  public void injectMembers(SharingReceiver instance) {
    injectTrackOfferSharedUseCase(instance, trackOfferSharedUseCaseProvider.get());
  }

  public static void injectTrackOfferSharedUseCase(SharingReceiver instance,
      TrackOfferSharedUseCase trackOfferSharedUseCase) {
    instance.trackOfferSharedUseCase = trackOfferSharedUseCase;
  }
}

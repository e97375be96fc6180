/*
 * Supplies TopicShelfViewModel instances for Dagger. The factory holds a
 * TrackOfferFavoriteClickUseCase provider, and get() takes a use case from it and hands it to
 * newInstance.
 */
package com.taltatia.zenrorix.topicshelf;

import com.taltatia.zenrorix.shelfv2.domain.usecase.TrackOfferFavoriteClickUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicShelfViewModel_Factory implements Factory<TopicShelfViewModel> {
  private final Provider<TrackOfferFavoriteClickUseCase> trackOfferFavoriteClickUseCaseProvider;

  public TopicShelfViewModel_Factory(
      Provider<TrackOfferFavoriteClickUseCase> trackOfferFavoriteClickUseCaseProvider) {
    this.trackOfferFavoriteClickUseCaseProvider = trackOfferFavoriteClickUseCaseProvider;
  }

  public static TopicShelfViewModel_Factory create(
      Provider<TrackOfferFavoriteClickUseCase> trackOfferFavoriteClickUseCaseProvider) {
    return new TopicShelfViewModel_Factory(trackOfferFavoriteClickUseCaseProvider);
  }

  /**
   * Builds the view model without any provider. The view model's constructor throws if the given
   * use case is null.
   */
  public static TopicShelfViewModel newInstance(
      TrackOfferFavoriteClickUseCase trackOfferFavoriteClickUseCase) {
    return new TopicShelfViewModel(trackOfferFavoriteClickUseCase);
  }

  /**
   * Asks the provider on each call, so every get() builds a separate view model.
   */
  @Override
  public TopicShelfViewModel get() {
    return newInstance(trackOfferFavoriteClickUseCaseProvider.get());
  }
}

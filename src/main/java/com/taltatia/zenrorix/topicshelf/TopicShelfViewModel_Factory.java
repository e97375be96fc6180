package com.taltatia.zenrorix.topicshelf;

import com.taltatia.zenrorix.shelfv2.domain.usecase.TrackOfferFavoriteClickUseCase;

import i.c.d;

import j.a.a;

/**
 * Creates a new TopicShelfViewModel on each get(), reading the use case provider every time.
 */
public final class TopicShelfViewModel_Factory implements d<TopicShelfViewModel> {
  private final a<TrackOfferFavoriteClickUseCase> trackOfferFavoriteClickUseCaseProvider;

  public TopicShelfViewModel_Factory(
      a<TrackOfferFavoriteClickUseCase> trackOfferFavoriteClickUseCaseProvider) {
    this.trackOfferFavoriteClickUseCaseProvider = trackOfferFavoriteClickUseCaseProvider;
  }

  public static TopicShelfViewModel_Factory create(
      a<TrackOfferFavoriteClickUseCase> trackOfferFavoriteClickUseCaseProvider) {
    return new TopicShelfViewModel_Factory(trackOfferFavoriteClickUseCaseProvider);
  }

  /**
   * Bypasses the provider. A null argument is still rejected by the constructor's check.
   */
  public static TopicShelfViewModel newInstance(
      TrackOfferFavoriteClickUseCase trackOfferFavoriteClickUseCase) {
    return new TopicShelfViewModel(trackOfferFavoriteClickUseCase);
  }

  @Override
  public TopicShelfViewModel get() {
    return newInstance(trackOfferFavoriteClickUseCaseProvider.get());
  }
}

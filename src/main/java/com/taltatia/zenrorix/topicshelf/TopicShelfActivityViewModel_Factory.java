package com.taltatia.zenrorix.topicshelf;

import com.taltatia.zenrorix.shelfv2.domain.usecase.GetTopicShelfUseCase;

import i.c.d;

import j.a.a;

/**
 * Builds a new TopicShelfActivityViewModel on every get(), reading the use case from the held
 * provider each time. This class does not cache the instance.
 */
public final class TopicShelfActivityViewModel_Factory implements d<TopicShelfActivityViewModel> {
  private final a<GetTopicShelfUseCase> getTopicShelfUseCaseProvider;

  public TopicShelfActivityViewModel_Factory(a<GetTopicShelfUseCase> getTopicShelfUseCaseProvider) {
    this.getTopicShelfUseCaseProvider = getTopicShelfUseCaseProvider;
  }

  public static TopicShelfActivityViewModel_Factory create(
      a<GetTopicShelfUseCase> getTopicShelfUseCaseProvider) {
    return new TopicShelfActivityViewModel_Factory(getTopicShelfUseCaseProvider);
  }

  /**
   * Direct construction for callers that already hold the use case, with no provider involved.
   */
  public static TopicShelfActivityViewModel newInstance(
      GetTopicShelfUseCase getTopicShelfUseCase) {
    return new TopicShelfActivityViewModel(getTopicShelfUseCase);
  }

  @Override
  public TopicShelfActivityViewModel get() {
    return newInstance(getTopicShelfUseCaseProvider.get());
  }
}

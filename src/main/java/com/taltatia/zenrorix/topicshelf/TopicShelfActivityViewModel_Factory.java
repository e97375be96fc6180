/*
 * Builds TopicShelfActivityViewModel objects for Dagger. get() takes a GetTopicShelfUseCase from
 * the held provider and passes it to newInstance, which calls the constructor directly.
 */
package com.taltatia.zenrorix.topicshelf;

import com.taltatia.zenrorix.shelfv2.domain.usecase.GetTopicShelfUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicShelfActivityViewModel_Factory implements Factory<TopicShelfActivityViewModel> {
  private final Provider<GetTopicShelfUseCase> getTopicShelfUseCaseProvider;

  public TopicShelfActivityViewModel_Factory(Provider<GetTopicShelfUseCase> getTopicShelfUseCaseProvider) {
    this.getTopicShelfUseCaseProvider = getTopicShelfUseCaseProvider;
  }

  public static TopicShelfActivityViewModel_Factory create(
      Provider<GetTopicShelfUseCase> getTopicShelfUseCaseProvider) {
    return new TopicShelfActivityViewModel_Factory(getTopicShelfUseCaseProvider);
  }

  public static TopicShelfActivityViewModel newInstance(
      GetTopicShelfUseCase getTopicShelfUseCase) {
    return new TopicShelfActivityViewModel(getTopicShelfUseCase);
  }

  /**
   * Asks the provider on every call, so each get() returns a new view model; whether the use case
   * is shared depends on how that provider is bound.
   */
  @Override
  public TopicShelfActivityViewModel get() {
    return newInstance(getTopicShelfUseCaseProvider.get());
  }
}

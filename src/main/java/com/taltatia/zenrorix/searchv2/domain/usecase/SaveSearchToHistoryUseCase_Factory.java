/*
 * Supplies SaveSearchToHistoryUseCase to Dagger from a SearchHistoryManager provider and a
 * Provider of SchedulersProvider. The constructor or create records the two providers without
 * resolving them. Each get() calls provideInstance, which resolves both providers and returns a
 * separate use case.
 */
package com.taltatia.zenrorix.searchv2.domain.usecase;

import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.search.SearchHistoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveSearchToHistoryUseCase_Factory implements Factory<SaveSearchToHistoryUseCase> {
  private final Provider<SearchHistoryManager> searchHistoryManagerProvider;

  /**
   * Holds a Provider of SchedulersProvider, not a scheduler. Its get() returns the
   * SchedulersProvider object the use case receives.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  public SaveSearchToHistoryUseCase_Factory(
      Provider<SearchHistoryManager> searchHistoryManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.searchHistoryManagerProvider = searchHistoryManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SaveSearchToHistoryUseCase get() {
    return provideInstance(searchHistoryManagerProvider, schedulersProvider);
  }

  /**
   * Resolves the history manager first and the schedulers object second. If the first resolution
   * throws, the second is not attempted.
   */
  public static SaveSearchToHistoryUseCase provideInstance(
      Provider<SearchHistoryManager> searchHistoryManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SaveSearchToHistoryUseCase(searchHistoryManagerProvider.get(), schedulersProvider.get());
  }

  public static SaveSearchToHistoryUseCase_Factory create(
      Provider<SearchHistoryManager> searchHistoryManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SaveSearchToHistoryUseCase_Factory(searchHistoryManagerProvider, schedulersProvider);
  }

  /**
   * Builds the use case from two instances already at hand, bypassing the providers.
   */
  public static SaveSearchToHistoryUseCase newSaveSearchToHistoryUseCase(
      SearchHistoryManager searchHistoryManager, SchedulersProvider schedulersProvider) {
    return new SaveSearchToHistoryUseCase(searchHistoryManager, schedulersProvider);
  }
}

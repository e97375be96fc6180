/*
 * Dagger factory for SearchHistoryManager. It holds a Context provider and builds a new manager
 * from it on each get(). create() wraps a given provider, while newSearchHistoryManager takes a
 * Context directly.
 */
package com.taltatia.zenrorix.search;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHistoryManager_Factory implements Factory<SearchHistoryManager> {
  private final Provider<Context> contextProvider;

  public SearchHistoryManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final SearchHistoryManager get() {
    return provideInstance(contextProvider);
  }

  public static SearchHistoryManager provideInstance(Provider<Context> contextProvider) {
    return new SearchHistoryManager(contextProvider.get());
  }

  public static SearchHistoryManager_Factory create(Provider<Context> contextProvider) {
    return new SearchHistoryManager_Factory(contextProvider);
  }

  public static SearchHistoryManager newSearchHistoryManager(Context context) {
    return new SearchHistoryManager(context);
  }
}

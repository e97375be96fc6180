/*
 * Dagger factory for SearchIdManagerImpl. create() returns one shared factory object, and every
 * get(), provideInstance() or newSearchIdManagerImpl() call builds a new implementation instance.
 */
package com.taltatia.zenrorix.search;

import dagger.internal.Factory;

public final class SearchIdManagerImpl_Factory implements Factory<SearchIdManagerImpl> {
  private static final SearchIdManagerImpl_Factory INSTANCE = new SearchIdManagerImpl_Factory();

  @Override
  public final SearchIdManagerImpl get() {
    return provideInstance();
  }

  public static SearchIdManagerImpl provideInstance() {
    return new SearchIdManagerImpl();
  }

  public static SearchIdManagerImpl_Factory create() {
    return INSTANCE;
  }

  public static SearchIdManagerImpl newSearchIdManagerImpl() {
    return new SearchIdManagerImpl();
  }
}

/*
 * Dagger Factory for BrochureViewerNextBrochureManagerImpl, built around one BrochuresRepository
 * provider. get, provideInstance and newBrochureViewerNextBrochureManagerImpl all end in the same
 * constructor; the first two read the repository from the provider at call time.
 */
package com.taltatia.zenrorix.shelf;

import com.taltatia.zenrorix.repository.brochures.BrochuresRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrochureViewerNextBrochureManagerImpl_Factory implements Factory<BrochureViewerNextBrochureManagerImpl> {
  private final Provider<BrochuresRepository> brochuresRepositoryProvider;

  public BrochureViewerNextBrochureManagerImpl_Factory(
      Provider<BrochuresRepository> brochuresRepositoryProvider) {
    this.brochuresRepositoryProvider = brochuresRepositoryProvider;
  }

  @Override
  public BrochureViewerNextBrochureManagerImpl get() {
    // Each get builds a new manager, so state one manager keeps, such as what resetState clears,
    // is never shared with another get's manager.
    return provideInstance(brochuresRepositoryProvider);
  }

  public static BrochureViewerNextBrochureManagerImpl provideInstance(
      Provider<BrochuresRepository> brochuresRepositoryProvider) {
    return new BrochureViewerNextBrochureManagerImpl(brochuresRepositoryProvider.get());
  }

  public static BrochureViewerNextBrochureManagerImpl_Factory create(
      Provider<BrochuresRepository> brochuresRepositoryProvider) {
    return new BrochureViewerNextBrochureManagerImpl_Factory(brochuresRepositoryProvider);
  }

  public static BrochureViewerNextBrochureManagerImpl newBrochureViewerNextBrochureManagerImpl(
      BrochuresRepository brochuresRepository) {
    return new BrochureViewerNextBrochureManagerImpl(brochuresRepository);
  }
}

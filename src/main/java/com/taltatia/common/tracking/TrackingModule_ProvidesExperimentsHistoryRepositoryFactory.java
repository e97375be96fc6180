/*
 * Provides ExperimentsHistoryRepository through TrackingModule. Each get() obtains an
 * ExperimentsHistoryRepositoryImpl from the stored provider and hands it to
 * providesExperimentsHistoryRepository, which returns it as the interface. The factory holds no
 * cached instance of its own, and its module and provider are fixed at construction and never
 * change.
 */
package com.taltatia.common.tracking;

import com.taltatia.zenrorix.abtest.ExperimentsHistoryRepository;
import com.taltatia.zenrorix.abtest.ExperimentsHistoryRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesExperimentsHistoryRepositoryFactory implements Factory<ExperimentsHistoryRepository> {
  private final TrackingModule module;

  private final Provider<ExperimentsHistoryRepositoryImpl> experimentsHistoryRepositoryImplProvider;

  public TrackingModule_ProvidesExperimentsHistoryRepositoryFactory(
      TrackingModule module,
      Provider<ExperimentsHistoryRepositoryImpl> experimentsHistoryRepositoryImplProvider) {
    this.module = module;
    this.experimentsHistoryRepositoryImplProvider = experimentsHistoryRepositoryImplProvider;
  }

  @Override
  public ExperimentsHistoryRepository get() {
    return provideInstance(module, experimentsHistoryRepositoryImplProvider);
  }

  public static ExperimentsHistoryRepository provideInstance(
      TrackingModule module,
      Provider<ExperimentsHistoryRepositoryImpl> experimentsHistoryRepositoryImplProvider) {
    // The provider is resolved here, before the module method runs, so any failure in building the
    // implementation surfaces from provider.get() rather than from the module.
    return proxyProvidesExperimentsHistoryRepository(module, experimentsHistoryRepositoryImplProvider.get());
  }

  public static TrackingModule_ProvidesExperimentsHistoryRepositoryFactory create(
      TrackingModule module,
      Provider<ExperimentsHistoryRepositoryImpl> experimentsHistoryRepositoryImplProvider) {
    return new TrackingModule_ProvidesExperimentsHistoryRepositoryFactory(module, experimentsHistoryRepositoryImplProvider);
  }

  public static ExperimentsHistoryRepository proxyProvidesExperimentsHistoryRepository(
      TrackingModule instance, ExperimentsHistoryRepositoryImpl experimentsRepository) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providesExperimentsHistoryRepository(experimentsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds ExperimentsRepositoryImpl for Dagger from two providers, one for the ApptimizeWrapper and
 * one for the mapper. The constructor or create stores the providers, and nothing is asked of them
 * until get runs. So each get call fetches both dependencies again and constructs a new
 * repository. Whether those dependencies are shared between repositories depends only on the
 * providers passed in.
 */
package com.taltatia.zenrorix.repository.experiments;

import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperimentsRepositoryImpl_Factory implements Factory<ExperimentsRepositoryImpl> {
  /**
   * Providers are kept instead of their values, so the lookup waits until a repository is actually
   * built.
   */
  private final Provider<ApptimizeWrapper> apptimizeWrapperProvider;

  private final Provider<ApptimizeInfoToExperimentMapper> apptimizeInfoToExperimentMapperProvider;

  public ExperimentsRepositoryImpl_Factory(
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<ApptimizeInfoToExperimentMapper> apptimizeInfoToExperimentMapperProvider) {
    this.apptimizeWrapperProvider = apptimizeWrapperProvider;
    this.apptimizeInfoToExperimentMapperProvider = apptimizeInfoToExperimentMapperProvider;
  }

  @Override
  public ExperimentsRepositoryImpl get() {
    return provideInstance(apptimizeWrapperProvider, apptimizeInfoToExperimentMapperProvider);
  }

  public static ExperimentsRepositoryImpl provideInstance(
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<ApptimizeInfoToExperimentMapper> apptimizeInfoToExperimentMapperProvider) {
    // Java evaluates arguments left to right, so the wrapper is resolved before the mapper. If
    // either provider throws, no repository is created.
    return new ExperimentsRepositoryImpl(apptimizeWrapperProvider.get(), apptimizeInfoToExperimentMapperProvider.get());
  }

  public static ExperimentsRepositoryImpl_Factory create(
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<ApptimizeInfoToExperimentMapper> apptimizeInfoToExperimentMapperProvider) {
    return new ExperimentsRepositoryImpl_Factory(apptimizeWrapperProvider, apptimizeInfoToExperimentMapperProvider);
  }

  /**
   * For callers that already hold both dependencies; the providers are skipped entirely.
   */
  public static ExperimentsRepositoryImpl newExperimentsRepositoryImpl(ApptimizeWrapper apptimizeWrapper, ApptimizeInfoToExperimentMapper apptimizeInfoToExperimentMapper) {
    return new ExperimentsRepositoryImpl(apptimizeWrapper, apptimizeInfoToExperimentMapper);
  }
}

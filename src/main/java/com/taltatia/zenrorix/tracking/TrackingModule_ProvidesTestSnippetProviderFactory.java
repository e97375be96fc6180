/*
 * Supplies the TestSnippetProvider that TrackingModule.providesTestSnippetProvider builds from an
 * ExperimentsRepository. The factory keeps the module and a provider for the repository. get()
 * resolves the repository through provideInstance and passes it to the static proxy method, which
 * calls the module and throws if it gets null back.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.zenrorix.repository.experiments.ExperimentsRepository;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.TestSnippetProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesTestSnippetProviderFactory implements Factory<TestSnippetProvider> {
  private final TrackingModule module;

  private final Provider<ExperimentsRepository> experimentsRepositoryProvider;

  public TrackingModule_ProvidesTestSnippetProviderFactory(TrackingModule module,
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    this.module = module;
    this.experimentsRepositoryProvider = experimentsRepositoryProvider;
  }

  @Override
  public TestSnippetProvider get() {
    return provideInstance(module, experimentsRepositoryProvider);
  }

  public static TestSnippetProvider provideInstance(TrackingModule module,
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    // The repository is obtained afresh on each call, so unless its provider is scoped, each
    // TestSnippetProvider may receive a different repository instance.
    return proxyProvidesTestSnippetProvider(module, experimentsRepositoryProvider.get());
  }

  public static TrackingModule_ProvidesTestSnippetProviderFactory create(TrackingModule module,
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    return new TrackingModule_ProvidesTestSnippetProviderFactory(module, experimentsRepositoryProvider);
  }

  public static TestSnippetProvider proxyProvidesTestSnippetProvider(TrackingModule instance,
      ExperimentsRepository experimentsRepository) {
    return Preconditions.checkNotNull(instance.providesTestSnippetProvider(experimentsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds TestSnippetProvider instances for Dagger from an ExperimentsRepository provider. The get
 * method resolves the repository at call time and constructs a new object each time, and
 * newTestSnippetProvider builds one from a repository the caller already holds.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers;

import com.taltatia.zenrorix.repository.experiments.ExperimentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestSnippetProvider_Factory implements Factory<TestSnippetProvider> {
  private final Provider<ExperimentsRepository> experimentsRepositoryProvider;

  public TestSnippetProvider_Factory(
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    this.experimentsRepositoryProvider = experimentsRepositoryProvider;
  }

  @Override
  public TestSnippetProvider get() {
    return provideInstance(experimentsRepositoryProvider);
  }

  /**
   * Calls the repository provider once per instance, so whether the repository is shared across
   * instances depends on the provider passed to create.
   */
  public static TestSnippetProvider provideInstance(
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    return new TestSnippetProvider(experimentsRepositoryProvider.get());
  }

  public static TestSnippetProvider_Factory create(
      Provider<ExperimentsRepository> experimentsRepositoryProvider) {
    return new TestSnippetProvider_Factory(experimentsRepositoryProvider);
  }

  public static TestSnippetProvider newTestSnippetProvider(ExperimentsRepository experimentsRepository) {
    return new TestSnippetProvider(experimentsRepository);
  }
}

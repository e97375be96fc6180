/*
 * Adapts KoinModule.providesBrochureRepository to Dagger's Factory. get() routes the held module
 * into a static helper, which reads the repository that contentApiModule supplies through
 * KoinModule and checks it for null.
 */
package com.taltatia.zenrorix.dependency_injection;

import dagger.internal.Preconditions;

import com.taltatia.api.content.domain.repository.BrochureRepository;

import dagger.internal.Factory;

public final class KoinModule_ProvidesBrochureRepositoryFactory implements Factory<BrochureRepository> {
  /**
   * The factory's only state. It is set once in the constructor and read on every get() call,
   * which fetches the repository anew each time.
   */
  private final KoinModule module;

  public KoinModule_ProvidesBrochureRepositoryFactory(KoinModule module) {
    this.module = module;
  }

  public static KoinModule_ProvidesBrochureRepositoryFactory create(KoinModule module) {
    return new KoinModule_ProvidesBrochureRepositoryFactory(module);
  }

  /**
   * The one place the repository is fetched. get() forwards here, so the Preconditions.checkNotNull call
   * applies on every path.
   */
  public static BrochureRepository providesBrochureRepository(KoinModule instance) {
    BrochureRepository repository = instance.providesBrochureRepository();
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }

  @Override
  public BrochureRepository get() {
    return providesBrochureRepository(module);
  }
}

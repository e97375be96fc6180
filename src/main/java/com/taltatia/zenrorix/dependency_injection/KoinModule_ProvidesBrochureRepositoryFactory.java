package com.taltatia.zenrorix.dependency_injection;

import android.support.v4.media.session.MediaSessionCompat;

import com.taltatia.api.content.domain.repository.BrochureRepository;

import i.c.d;

/**
 * Provides contentApiModule's BrochureRepository through KoinModule. The factory itself holds no
 * repository.
 */
public final class KoinModule_ProvidesBrochureRepositoryFactory implements d<BrochureRepository> {
  private final KoinModule module;

  public KoinModule_ProvidesBrochureRepositoryFactory(KoinModule module) {
    this.module = module;
  }

  public static KoinModule_ProvidesBrochureRepositoryFactory create(KoinModule module) {
    return new KoinModule_ProvidesBrochureRepositoryFactory(module);
  }

  /**
   * The one place the repository is fetched. get() forwards here, so the MediaSessionCompat.x call
   * applies on every path.
   */
  public static BrochureRepository providesBrochureRepository(KoinModule instance) {
    BrochureRepository repository = instance.providesBrochureRepository();
    MediaSessionCompat.x(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }

  @Override
  public BrochureRepository get() {
    return providesBrochureRepository(module);
  }
}

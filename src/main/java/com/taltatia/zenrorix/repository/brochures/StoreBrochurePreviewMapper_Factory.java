/*
 * Supplies StoreBrochurePreviewMapper, which takes no constructor arguments, so one shared factory
 * suffices.
 */
package com.taltatia.zenrorix.repository.brochures;

import dagger.internal.Factory;

public final class StoreBrochurePreviewMapper_Factory implements Factory<StoreBrochurePreviewMapper> {
  /**
   * The factory holds no state, so create() can return this single instance, while get() still
   * builds a new mapper on every call.
   */
  private static final StoreBrochurePreviewMapper_Factory INSTANCE = new StoreBrochurePreviewMapper_Factory();

  @Override
  public StoreBrochurePreviewMapper get() {
    return provideInstance();
  }

  public static StoreBrochurePreviewMapper provideInstance() {
    return new StoreBrochurePreviewMapper();
  }

  public static StoreBrochurePreviewMapper_Factory create() {
    return INSTANCE;
  }

  public static StoreBrochurePreviewMapper newStoreBrochurePreviewMapper() {
    return new StoreBrochurePreviewMapper();
  }
}

/*
 * Dagger factory for the stateless ComponentProvider: create always returns the same factory, and
 * each get builds a new ComponentProvider.
 */
package com.taltatia.zenrorix.app_rating.domain.usecase;

import dagger.internal.Factory;

public final class OpenStoreUseCase_ComponentProvider_Factory implements Factory<OpenStoreUseCase.ComponentProvider> {

  public static OpenStoreUseCase_ComponentProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpenStoreUseCase.ComponentProvider newInstance() {
    return new OpenStoreUseCase.ComponentProvider();
  }

  @Override
  public OpenStoreUseCase.ComponentProvider get() {
    return newInstance();
  }

  /**
   * Class initialization of this holder creates the single factory lazily, and thread-safely, on
   * the first create call.
   */
  private static final class InstanceHolder {
    private static final OpenStoreUseCase_ComponentProvider_Factory INSTANCE = new OpenStoreUseCase_ComponentProvider_Factory();
  }
}

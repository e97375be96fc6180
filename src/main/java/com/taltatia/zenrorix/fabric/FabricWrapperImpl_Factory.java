/*
 * Factory for FabricWrapperImpl: create() returns one shared stateless factory, while get() and
 * both static methods each build a new FabricWrapperImpl.
 */
package com.taltatia.zenrorix.fabric;

import dagger.internal.Factory;

public final class FabricWrapperImpl_Factory implements Factory<FabricWrapperImpl> {
  /**
   * Holds no state, so this one instance serves every create() caller.
   */
  private static final FabricWrapperImpl_Factory INSTANCE = new FabricWrapperImpl_Factory();

  @Override
  public FabricWrapperImpl get() {
    return provideInstance();
  }

  public static FabricWrapperImpl provideInstance() {
    return new FabricWrapperImpl();
  }

  public static FabricWrapperImpl_Factory create() {
    return INSTANCE;
  }

  public static FabricWrapperImpl newFabricWrapperImpl() {
    return new FabricWrapperImpl();
  }
}

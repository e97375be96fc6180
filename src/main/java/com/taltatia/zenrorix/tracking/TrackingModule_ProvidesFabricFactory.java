/*
 * Produces a FabricWrapper by first getting a FabricWrapperImpl from its provider and then handing
 * it to the module. The module decides which wrapper to return under the interface type.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.zenrorix.fabric.FabricWrapper;
import com.taltatia.zenrorix.fabric.FabricWrapperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesFabricFactory implements Factory<FabricWrapper> {
  private final TrackingModule module;

  /**
   * Asked again on every get(), so the provider's own scoping decides whether the same
   * implementation instance is reused.
   */
  private final Provider<FabricWrapperImpl> fabricProvider;

  public TrackingModule_ProvidesFabricFactory(TrackingModule module, Provider<FabricWrapperImpl> fabricProvider) {
    this.module = module;
    this.fabricProvider = fabricProvider;
  }

  @Override
  public FabricWrapper get() {
    return provideInstance(module, fabricProvider);
  }

  public static FabricWrapper provideInstance(TrackingModule module, Provider<FabricWrapperImpl> fabricProvider) {
    // The implementation is fetched before the module is called, so any failure while building it
    // surfaces here.
    return proxyProvidesFabric(module, fabricProvider.get());
  }

  public static TrackingModule_ProvidesFabricFactory create(TrackingModule module, Provider<FabricWrapperImpl> fabricProvider) {
    return new TrackingModule_ProvidesFabricFactory(module, fabricProvider);
  }

  /**
   * Rejects a null wrapper from the module with a NullPointerException carrying the given message.
   */
  public static FabricWrapper proxyProvidesFabric(TrackingModule instance, FabricWrapperImpl fabric) {
    return Preconditions.checkNotNull(instance.providesFabric(fabric), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces BasicConfigWrapper for the graph by taking a BasicConfigWrapperImpl from its provider
 * and routing it through NetworkModule.providesBasicConfigWrapper, with a null check on the
 * result. create builds the factory from the module and provider, and get() repeats the lookup on
 * every call.
 */
package com.taltatia.common.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesBasicConfigWrapperFactory implements Factory<BasicConfigWrapper> {
  private final NetworkModule module;

  private final Provider<BasicConfigWrapperImpl> basicConfigWrapperImplProvider;

  public NetworkModule_ProvidesBasicConfigWrapperFactory(NetworkModule module, Provider<BasicConfigWrapperImpl> basicConfigWrapperImplProvider) {
    this.module = module;
    this.basicConfigWrapperImplProvider = basicConfigWrapperImplProvider;
  }

  @Override 
  public final BasicConfigWrapper get() {
    return provideInstance(module, basicConfigWrapperImplProvider);
  }

  public static BasicConfigWrapper provideInstance(NetworkModule module, Provider<BasicConfigWrapperImpl> basicConfigWrapperImplProvider) {
    // The impl provider is queried here, once per get(), before the module method runs.
    return proxyProvidesBasicConfigWrapper(module, basicConfigWrapperImplProvider.get());
  }

  public static NetworkModule_ProvidesBasicConfigWrapperFactory create(NetworkModule module, Provider<BasicConfigWrapperImpl> basicConfigWrapperImplProvider) {
    return new NetworkModule_ProvidesBasicConfigWrapperFactory(module, basicConfigWrapperImplProvider);
  }

  public static BasicConfigWrapper proxyProvidesBasicConfigWrapper(NetworkModule instance, BasicConfigWrapperImpl basicConfigWrapperImpl) {
    // NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(instance.providesBasicConfigWrapper(basicConfigWrapperImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}

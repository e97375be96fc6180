/*
 * Binds HeaderParams to the ZenrorixHeaderParams implementation through
 * NetworkConfigModule.providesHeaderParams. get(), provideInstance and proxyProvidesHeaderParams
 * form one chain of calls, in that order.
 */
package com.taltatia.zenrorix.network;

import com.taltatia.common.network.HeaderParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies HeaderParams by resolving a ZenrorixHeaderParams on each get() and passing it through
 * providesHeaderParams. This class does not reuse earlier results.
 */
public final class NetworkConfigModule_ProvidesHeaderParamsFactory implements Factory<HeaderParams> {
  /**
   * This field is kept only to call the binding method. The module's providesHeaderParams holds no
   * state of its own.
   */
  private final NetworkConfigModule module;

  /**
   * This provider is called on every get(), so whenever it returns a new ZenrorixHeaderParams,
   * this factory does too.
   */
  private final Provider<ZenrorixHeaderParams> implementationProvider;

  public NetworkConfigModule_ProvidesHeaderParamsFactory(NetworkConfigModule module,
      Provider<ZenrorixHeaderParams> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public HeaderParams get() {
    return provideInstance(module, implementationProvider);
  }

  public static HeaderParams provideInstance(NetworkConfigModule module,
      Provider<ZenrorixHeaderParams> implementationProvider) {
    return proxyProvidesHeaderParams(module, implementationProvider.get());
  }

  public static NetworkConfigModule_ProvidesHeaderParamsFactory create(NetworkConfigModule module,
      Provider<ZenrorixHeaderParams> implementationProvider) {
    return new NetworkConfigModule_ProvidesHeaderParamsFactory(module, implementationProvider);
  }

  public static HeaderParams proxyProvidesHeaderParams(NetworkConfigModule instance,
      ZenrorixHeaderParams implementation) {
    // Throws NullPointerException with this message if the binding method returns null. Since
    // providesHeaderParams returns its argument, that happens only when the implementation is
    // null.
    return Preconditions.checkNotNull(instance.providesHeaderParams(implementation), "Cannot return null from a non-@Nullable @Provides method");
  }
}

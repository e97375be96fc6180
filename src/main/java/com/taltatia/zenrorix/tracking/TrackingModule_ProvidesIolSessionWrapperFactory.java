/*
 * Produces the IOLSessionWrapper interface from an IOLSessionWrapperImpl. get() pulls the
 * implementation from its provider, passes it to the module method and returns the module's result
 * after a non-null check. The factory keeps no state besides the module and the provider.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.zenrorix.tracking.platforms.agof.IOLSessionWrapper;
import com.taltatia.zenrorix.tracking.platforms.agof.IOLSessionWrapperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesIolSessionWrapperFactory implements Factory<IOLSessionWrapper> {
  private final TrackingModule module;

  /**
   * Resolved on each get(), so the implementation is created or reused according to how its own
   * binding is scoped.
   */
  private final Provider<IOLSessionWrapperImpl> iolSessionWrapperProvider;

  public TrackingModule_ProvidesIolSessionWrapperFactory(TrackingModule module, Provider<IOLSessionWrapperImpl> iolSessionWrapperProvider) {
    this.module = module;
    this.iolSessionWrapperProvider = iolSessionWrapperProvider;
  }

  @Override
  public IOLSessionWrapper get() {
    return provideInstance(module, iolSessionWrapperProvider);
  }

  public static IOLSessionWrapper provideInstance(TrackingModule module, Provider<IOLSessionWrapperImpl> iolSessionWrapperProvider) {
    return proxyProvidesIolSessionWrapper(module, iolSessionWrapperProvider.get());
  }

  /**
   * Same as calling the constructor. Neither argument is checked for null here.
   */
  public static TrackingModule_ProvidesIolSessionWrapperFactory create(TrackingModule module, Provider<IOLSessionWrapperImpl> iolSessionWrapperProvider) {
    return new TrackingModule_ProvidesIolSessionWrapperFactory(module, iolSessionWrapperProvider);
  }

  /**
   * Throws a NullPointerException with the given message if the module returns null.
   */
  public static IOLSessionWrapper proxyProvidesIolSessionWrapper(TrackingModule instance, IOLSessionWrapperImpl iolSessionWrapper) {
    return Preconditions.checkNotNull(instance.providesIolSessionWrapper(iolSessionWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies BottomNavigationEventBusImpl objects for dependency injection, and, being in the same
 * package, can call the package-private constructor.
 */
package com.taltatia.zenrorix.navigation.home;

import dagger.internal.Factory;

public final class BottomNavigationEventBusImpl_Factory
    implements Factory<BottomNavigationEventBusImpl> {
  /**
   * The factory holds no dependencies, so create always returns this one shared instance.
   */
  private static final BottomNavigationEventBusImpl_Factory INSTANCE =
      new BottomNavigationEventBusImpl_Factory();

  @Override
  public BottomNavigationEventBusImpl get() {
    // get, provideInstance and newBottomNavigationEventBusImpl each construct a new object on
    // every call.
    return provideInstance();
  }

  public static BottomNavigationEventBusImpl provideInstance() {
    return new BottomNavigationEventBusImpl();
  }

  public static BottomNavigationEventBusImpl_Factory create() {
    return INSTANCE;
  }

  public static BottomNavigationEventBusImpl newBottomNavigationEventBusImpl() {
    return new BottomNavigationEventBusImpl();
  }
}

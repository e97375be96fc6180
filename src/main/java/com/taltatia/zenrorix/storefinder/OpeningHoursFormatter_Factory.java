/*
 * Supplies OpeningHoursFormatter through Dagger's Factory interface. create returns one shared
 * factory kept in a lazily loaded holder class, while each get call builds a new formatter.
 */
package com.taltatia.zenrorix.storefinder;

import dagger.internal.Factory;

public final class OpeningHoursFormatter_Factory implements Factory<OpeningHoursFormatter> {
  @Override
  public OpeningHoursFormatter get() {
    return newInstance();
  }

  public static OpeningHoursFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpeningHoursFormatter newInstance() {
    return new OpeningHoursFormatter();
  }

  private static final class InstanceHolder {
    private static final OpeningHoursFormatter_Factory INSTANCE = new OpeningHoursFormatter_Factory();
  }
}

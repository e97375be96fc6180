/*
 * Dagger factory for MyCardMapper: create returns one shared factory held in a lazily loaded
 * holder class, while get, provideInstance and newMyCardMapper each build a new mapper.
 */
package com.taltatia.zenrorix.loyaltycards;

import dagger.internal.Factory;

public final class MyCardMapper_Factory implements Factory<MyCardMapper> {

  @Override
  public MyCardMapper get() {
    return provideInstance();
  }

  public static MyCardMapper provideInstance() {
    return new MyCardMapper();
  }

  public static MyCardMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyCardMapper newMyCardMapper() {
    return new MyCardMapper();
  }

  private static final class InstanceHolder {
    static final MyCardMapper_Factory INSTANCE = new MyCardMapper_Factory();
  }
}

/*
 * Supplies PositionMapper instances for dependency injection; the mapper takes no constructor
 * arguments.
 */
package com.taltatia.zenrorix.shoppinglist.domain.mapper;

import dagger.internal.Factory;

public final class PositionMapper_Factory implements Factory<PositionMapper> {
  /**
   * One stateless factory returned by create(); each get() still constructs a new PositionMapper.
   */
  private static final PositionMapper_Factory INSTANCE = new PositionMapper_Factory();

  @Override
  public PositionMapper get() {
    return provideInstance();
  }

  public static PositionMapper provideInstance() {
    return new PositionMapper();
  }

  public static PositionMapper_Factory create() {
    return INSTANCE;
  }

  public static PositionMapper newPositionMapper() {
    return new PositionMapper();
  }
}

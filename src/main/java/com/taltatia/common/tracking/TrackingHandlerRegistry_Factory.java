/*
 * Supplies TrackingHandlerRegistry instances for the dependency graph; the registry has no
 * dependencies, so every get or newTrackingHandlerRegistry call simply constructs an empty one.
 */
package com.taltatia.common.tracking;

import com.taltatia.common.tracking.events.TrackingEvent;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

public final class TrackingHandlerRegistry_Factory<T extends Consumer<TrackingEvent>> implements Factory<TrackingHandlerRegistry<T>> {
  private static final TrackingHandlerRegistry_Factory INSTANCE = new TrackingHandlerRegistry_Factory();

  @Override
  public TrackingHandlerRegistry<T> get() {
    return provideInstance();
  }

  public static <T extends Consumer<TrackingEvent>> TrackingHandlerRegistry<T> provideInstance(
      ) {
    return new TrackingHandlerRegistry<T>();
  }

  @SuppressWarnings("cast")
  public static <T extends Consumer<TrackingEvent>> TrackingHandlerRegistry_Factory<T> create() {
    // One shared factory serves every T; the type argument is erased at runtime, so the cast
    // changes only the compile-time type.
    return (TrackingHandlerRegistry_Factory<T>) INSTANCE;
  }

  public static <T extends Consumer<TrackingEvent>> TrackingHandlerRegistry<T> newTrackingHandlerRegistry(
      ) {
    return new TrackingHandlerRegistry<T>();
  }
}

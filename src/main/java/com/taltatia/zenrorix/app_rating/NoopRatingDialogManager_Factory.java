/*
 * Dagger factory for NoopRatingDialogManager: create hands out one shared factory instance, as the
 * factory holds no state, while get and provideInstance build a new manager on every call.
 */
package com.taltatia.zenrorix.app_rating;

import dagger.internal.Factory;

public final class NoopRatingDialogManager_Factory implements Factory<NoopRatingDialogManager> {
  private static final NoopRatingDialogManager_Factory INSTANCE = new NoopRatingDialogManager_Factory();

  @Override
  public NoopRatingDialogManager get() {
    return provideInstance();
  }

  public static NoopRatingDialogManager provideInstance() {
    return new NoopRatingDialogManager();
  }

  public static NoopRatingDialogManager_Factory create() {
    return INSTANCE;
  }

  public static NoopRatingDialogManager newNoopRatingDialogManager() {
    return new NoopRatingDialogManager();
  }
}

/*
 * Provides `PagesOverviewPresenter` instances for Dagger. The presenter has no dependencies, so
 * the factory needs no providers.
 */
package com.taltatia.zenrorix.brochure_viewer.pages_overview;

import dagger.internal.Factory;

public final class PagesOverviewPresenter_Factory implements Factory<PagesOverviewPresenter> {
  /**
   * The factory holds no state, so `create` always hands out this one shared instance.
   */
  private static final PagesOverviewPresenter_Factory INSTANCE = new PagesOverviewPresenter_Factory();

  /**
   * Still returns a new presenter on every call; only the factory object is shared.
   */
  @Override
  public PagesOverviewPresenter get() {  
    return provideInstance();
  }

  public static PagesOverviewPresenter provideInstance() {  
    return new PagesOverviewPresenter();
  }

  public static PagesOverviewPresenter_Factory create() {  
    return INSTANCE;
  }

  /**
   * Creates a presenter directly, with the same result as `provideInstance`.
   */
  public static PagesOverviewPresenter newPagesOverviewPresenter() {  
    return new PagesOverviewPresenter();
  }
}

/*
 * Builds `PagesOverviewCoverAdapter` instances for Dagger, taking the Picasso instance from a
 * provider when each adapter is created.
 */
package com.taltatia.zenrorix.brochure_viewer.pages_overview;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagesOverviewCoverAdapter_Factory implements Factory<PagesOverviewCoverAdapter> {
  private final Provider<Picasso> picassoProvider;

  public PagesOverviewCoverAdapter_Factory(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  /**
   * Makes a new adapter on every call, asking the provider for Picasso again each time.
   */
  @Override
  public PagesOverviewCoverAdapter get() {  
    return provideInstance(picassoProvider);
  }

  public static PagesOverviewCoverAdapter provideInstance(Provider<Picasso> picassoProvider) {  
    return new PagesOverviewCoverAdapter(picassoProvider.get());
  }

  /**
   * Wraps the provider in a new factory without yet requesting Picasso.
   */
  public static PagesOverviewCoverAdapter_Factory create(Provider<Picasso> picassoProvider) {  
    return new PagesOverviewCoverAdapter_Factory(picassoProvider);
  }

  /**
   * Builds an adapter directly from a Picasso instance the caller already holds, without any
   * provider.
   */
  public static PagesOverviewCoverAdapter newPagesOverviewCoverAdapter(Picasso picasso) {  
    return new PagesOverviewCoverAdapter(picasso);
  }
}

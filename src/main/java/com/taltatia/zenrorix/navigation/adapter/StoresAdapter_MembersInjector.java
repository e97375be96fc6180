/*
 * Dagger member injector for StoresAdapter. It holds providers for a location formatter and a
 * Picasso instance, and injectMembers writes one value from each into the adapter's fields,
 * formatter first. The two static methods perform each write on its own with a value the caller
 * already has.
 */
package com.taltatia.zenrorix.navigation.adapter;

import com.squareup.picasso.Picasso;
import com.taltatia.common.location.LocationFormatterContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoresAdapter_MembersInjector implements MembersInjector<StoresAdapter> {
  private final Provider<LocationFormatterContract> formatterProvider;

  private final Provider<Picasso> picassoProvider;

  public StoresAdapter_MembersInjector(
      Provider<LocationFormatterContract> formatterProvider, Provider<Picasso> picassoProvider) {
    this.formatterProvider = formatterProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<StoresAdapter> create(
      Provider<LocationFormatterContract> formatterProvider, Provider<Picasso> picassoProvider) {
    return new StoresAdapter_MembersInjector(formatterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(StoresAdapter instance) {
    // Each provider is asked once per call, in this order; if the first one throws, the picasso
    // field is never set.
    injectFormatter(instance, formatterProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectFormatter(StoresAdapter instance, LocationFormatterContract formatter) {
    // A direct field write, so the field must not be private; it works because this class sits in
    // the adapter's package.
    instance.formatter = formatter;
  }

  public static void injectPicasso(StoresAdapter instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}

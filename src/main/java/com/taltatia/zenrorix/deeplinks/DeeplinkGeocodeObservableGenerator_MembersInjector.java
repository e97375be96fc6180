/*
 * Sets the schedulersProvider field of a DeeplinkGeocodeObservableGenerator from a provider.
 * injectMembers resolves the provider on each call and writes the field through the static setter,
 * which can also be called alone. The field is written directly, so it must stay visible within
 * this package.
 */
package com.taltatia.zenrorix.deeplinks;

import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeeplinkGeocodeObservableGenerator_MembersInjector implements MembersInjector<DeeplinkGeocodeObservableGenerator> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public DeeplinkGeocodeObservableGenerator_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<DeeplinkGeocodeObservableGenerator> create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new DeeplinkGeocodeObservableGenerator_MembersInjector(schedulersProvider);
  }

  @Override
  public void injectMembers(DeeplinkGeocodeObservableGenerator instance) {
    injectSchedulersProvider(instance, schedulersProvider.get());
  }

  public static void injectSchedulersProvider(DeeplinkGeocodeObservableGenerator instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }
}

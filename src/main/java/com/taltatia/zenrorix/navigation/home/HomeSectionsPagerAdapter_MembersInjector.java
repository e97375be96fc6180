/*
 * Fills the two @Inject fields of HomeSectionsPagerAdapter: injectMembers resolves each provider
 * and writes the result straight into the field through a static helper. The direct writes work
 * because the fields are package-private and this class shares their package.
 */
package com.taltatia.zenrorix.navigation.home;

import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeSectionsPagerAdapter_MembersInjector
    implements MembersInjector<HomeSectionsPagerAdapter> {
  private final Provider<HomeSectionsProvider> homeSectionsProvider;

  private final Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider;

  public HomeSectionsPagerAdapter_MembersInjector(
      Provider<HomeSectionsProvider> homeSectionsProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider) {
    this.homeSectionsProvider = homeSectionsProvider;
    this.zenrorixApptimizeProvider = zenrorixApptimizeProvider;
  }

  public static MembersInjector<HomeSectionsPagerAdapter> create(
      Provider<HomeSectionsProvider> homeSectionsProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider) {
    return new HomeSectionsPagerAdapter_MembersInjector(
        homeSectionsProvider, zenrorixApptimizeProvider);
  }

  @Override
  public void injectMembers(HomeSectionsPagerAdapter instance) {
    // Fields are filled in declaration order, and each provider is resolved once per injected
    // adapter.
    injectHomeSectionsProvider(instance, homeSectionsProvider.get());
    injectZenrorixApptimizeProvider(instance, zenrorixApptimizeProvider.get());
  }

  /**
   * Can be called on its own to set a single field, for example to put a different sections
   * provider in place.
   */
  public static void injectHomeSectionsProvider(
      HomeSectionsPagerAdapter instance, HomeSectionsProvider homeSectionsProvider) {
    instance.homeSectionsProvider = homeSectionsProvider;
  }

  public static void injectZenrorixApptimizeProvider(
      HomeSectionsPagerAdapter instance, ZenrorixApptimizeProvider zenrorixApptimizeProvider) {
    instance.zenrorixApptimizeProvider = zenrorixApptimizeProvider;
  }
}

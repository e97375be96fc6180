/*
 * Fills PrivacyService's viewModel field. injectMembers takes a PrivacyViewModel from the provider
 * and passes it to injectViewModel, which assigns the field directly, so that field must stay
 * non-private within this package.
 */
package com.taltatia.zenrorix.privacy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyService_MembersInjector implements MembersInjector<PrivacyService> {
  private final Provider<PrivacyViewModel> viewModelProvider;

  public PrivacyService_MembersInjector(Provider<PrivacyViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PrivacyService> create(
      Provider<PrivacyViewModel> viewModelProvider) {
    return new PrivacyService_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PrivacyService instance) {
    // The provider is called on every injection, so each injected service gets whatever value the
    // provider yields at that moment.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static entry point for callers that already hold a view model and want to set it without a
   * provider.
   */
  public static void injectViewModel(PrivacyService instance, PrivacyViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

/*
 * Fills the fragment's injected InstallationManager field from a provider. injectMembers resolves
 * the provider once per call and assigns the value directly, so the fragment's field must stay
 * visible within the package.
 */
package com.taltatia.common.installation.in_app_message;

import com.taltatia.common.installation.InstallationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockingInAppMessageDialogFragment_MembersInjector implements MembersInjector<BlockingInAppMessageDialogFragment> {
  private final Provider<InstallationManager> mInstallationManagerProvider;

  public BlockingInAppMessageDialogFragment_MembersInjector(
      Provider<InstallationManager> mInstallationManagerProvider) {
    this.mInstallationManagerProvider = mInstallationManagerProvider;
  }

  public static MembersInjector<BlockingInAppMessageDialogFragment> create(
      Provider<InstallationManager> mInstallationManagerProvider) {
    return new BlockingInAppMessageDialogFragment_MembersInjector(mInstallationManagerProvider);
  }

  @Override
  public void injectMembers(BlockingInAppMessageDialogFragment instance) {
    injectMInstallationManager(instance, mInstallationManagerProvider.get());
  }

  public static void injectMInstallationManager(BlockingInAppMessageDialogFragment instance,
      InstallationManager mInstallationManager) {
    // Plain field assignment, which overwrites any value injected earlier.
    instance.mInstallationManager = mInstallationManager;
  }
}

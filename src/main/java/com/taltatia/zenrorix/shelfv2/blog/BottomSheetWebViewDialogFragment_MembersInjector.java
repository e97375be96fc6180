/*
 * Fills the injectable fields of a bottom-sheet web view dialog fragment from three providers that
 * are held since construction. injectMembers takes one value from each provider on every call and
 * assigns them in a fixed order: the screen tracking manager, then the HTTP client, then the
 * permission helper. The static inject methods each write a single field directly and can be
 * called on their own to set one dependency without any provider.
 */
package com.taltatia.zenrorix.shelfv2.blog;

import com.taltatia.common.utils.PermissionHelper;
import com.taltatia.zenrorix.architecture.BaseBottomSheetDialogFragment_MembersInjector;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;
import com.taltatia.network.client.AuthenticatedOkHttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomSheetWebViewDialogFragment_MembersInjector implements MembersInjector<BottomSheetWebViewDialogFragment> {
  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  private final Provider<AuthenticatedOkHttpClient> originalHttpClientProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  public BottomSheetWebViewDialogFragment_MembersInjector(
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<AuthenticatedOkHttpClient> originalHttpClientProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
    this.originalHttpClientProvider = originalHttpClientProvider;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  public static MembersInjector<BottomSheetWebViewDialogFragment> create(
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<AuthenticatedOkHttpClient> originalHttpClientProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    return new BottomSheetWebViewDialogFragment_MembersInjector(screenTrackingManagerProvider, originalHttpClientProvider, permissionHelperProvider);
  }

  public static void injectOriginalHttpClient(BottomSheetWebViewDialogFragment instance,
      AuthenticatedOkHttpClient originalHttpClient) {
    instance.originalHttpClient = originalHttpClient;
  }

  public static void injectPermissionHelper(BottomSheetWebViewDialogFragment instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  @Override
  public void injectMembers(BottomSheetWebViewDialogFragment instance) {
    // The screen tracking manager is set through the base bottom-sheet fragment's injector rather
    // than a method of this class. Whether each injection gets a shared or a fresh value depends
    // on how the providers behave on get().
    BaseBottomSheetDialogFragment_MembersInjector.injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
    injectOriginalHttpClient(instance, originalHttpClientProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
  }
}

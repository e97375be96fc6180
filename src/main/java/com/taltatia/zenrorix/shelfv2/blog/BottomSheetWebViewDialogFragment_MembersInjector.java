package com.taltatia.zenrorix.shelfv2.blog;

import com.taltatia.common.utils.PermissionHelper;
import com.taltatia.zenrorix.architecture.BaseBottomSheetDialogFragment_MembersInjector;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;
import com.taltatia.network.client.AuthenticatedOkHttpClient;

import i.a;

/**
 * Sets the fragment's three fields from the held providers; get() is called on each provider again
 * for every injectMembers call.
 */
public final class BottomSheetWebViewDialogFragment_MembersInjector implements a<BottomSheetWebViewDialogFragment> {
  private final j.a.a<ScreenTrackingManager> screenTrackingManagerProvider;

  private final j.a.a<AuthenticatedOkHttpClient> originalHttpClientProvider;

  private final j.a.a<PermissionHelper> permissionHelperProvider;

  public BottomSheetWebViewDialogFragment_MembersInjector(
      j.a.a<ScreenTrackingManager> screenTrackingManagerProvider,
      j.a.a<AuthenticatedOkHttpClient> originalHttpClientProvider,
      j.a.a<PermissionHelper> permissionHelperProvider) {
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
    this.originalHttpClientProvider = originalHttpClientProvider;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  public static a<BottomSheetWebViewDialogFragment> create(
      j.a.a<ScreenTrackingManager> screenTrackingManagerProvider,
      j.a.a<AuthenticatedOkHttpClient> originalHttpClientProvider,
      j.a.a<PermissionHelper> permissionHelperProvider) {
    return new BottomSheetWebViewDialogFragment_MembersInjector(screenTrackingManagerProvider, originalHttpClientProvider, permissionHelperProvider);
  }

  /**
   * The field is assigned directly from this class, so it must not be private.
   */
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
    // The screen tracking manager is set through the base fragment's injector. The other two
    // fields are assigned directly on this fragment.
    BaseBottomSheetDialogFragment_MembersInjector.injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
    injectOriginalHttpClient(instance, originalHttpClientProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
  }
}

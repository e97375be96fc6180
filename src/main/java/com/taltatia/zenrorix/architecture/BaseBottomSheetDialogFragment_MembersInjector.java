/*
 * Sets the screenTrackingManager field of a BaseBottomSheetDialogFragment. create wraps a
 * Provider, and injectMembers takes one instance from it on each call. It hands that instance to
 * the static injectScreenTrackingManager, which writes the field directly and can also be used
 * with an instance already at hand.
 */
package com.taltatia.zenrorix.architecture;

import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseBottomSheetDialogFragment_MembersInjector implements MembersInjector<BaseBottomSheetDialogFragment> {
    private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

    public BaseBottomSheetDialogFragment_MembersInjector(Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
        this.screenTrackingManagerProvider = screenTrackingManagerProvider;
    }

    public static MembersInjector<BaseBottomSheetDialogFragment> create(Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
        return new BaseBottomSheetDialogFragment_MembersInjector(screenTrackingManagerProvider);
    }

    public static void injectScreenTrackingManager(BaseBottomSheetDialogFragment instance, ScreenTrackingManager screenTrackingManager) {
        instance.screenTrackingManager = screenTrackingManager;
    }

    public void injectMembers(BaseBottomSheetDialogFragment baseBottomSheetDialogFragment) {
        // get() runs once per injection, so whether two fragments share a manager depends on how
        // the provider is bound.
        injectScreenTrackingManager(baseBottomSheetDialogFragment, this.screenTrackingManagerProvider.get());
    }
}

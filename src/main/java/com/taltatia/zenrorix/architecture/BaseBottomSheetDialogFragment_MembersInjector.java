package com.taltatia.zenrorix.architecture;

import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import i.a;

/**
 * Sets screenTrackingManager on a BaseBottomSheetDialogFragment from a provider.
 */
public final class BaseBottomSheetDialogFragment_MembersInjector implements a<BaseBottomSheetDialogFragment> {
    private final j.a.a<ScreenTrackingManager> screenTrackingManagerProvider;

    public BaseBottomSheetDialogFragment_MembersInjector(j.a.a<ScreenTrackingManager> screenTrackingManagerProvider) {
        this.screenTrackingManagerProvider = screenTrackingManagerProvider;
    }

    public static a<BaseBottomSheetDialogFragment> create(j.a.a<ScreenTrackingManager> screenTrackingManagerProvider) {
        return new BaseBottomSheetDialogFragment_MembersInjector(screenTrackingManagerProvider);
    }

    /**
     * Assigns the field directly and skips any setter on the fragment.
     */
    public static void injectScreenTrackingManager(BaseBottomSheetDialogFragment instance, ScreenTrackingManager screenTrackingManager) {
        instance.screenTrackingManager = screenTrackingManager;
    }

    /**
     * This is the untyped entry point, so an argument of any other type fails the cast with
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((BaseBottomSheetDialogFragment) instance);
    }

    public void injectMembers(BaseBottomSheetDialogFragment baseBottomSheetDialogFragment) {
        // The provider is called once per injection, and this class keeps no copy.
        injectScreenTrackingManager(baseBottomSheetDialogFragment, this.screenTrackingManagerProvider.get());
    }
}

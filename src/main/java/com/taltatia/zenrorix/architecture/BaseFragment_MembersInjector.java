package com.taltatia.zenrorix.architecture;

import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import i.a;

/**
 * Writes screenTrackingManager into a BaseFragment from a provider.
 */
public final class BaseFragment_MembersInjector implements a<BaseFragment> {
    private final j.a.a<ScreenTrackingManager> screenTrackingManagerProvider;

    public BaseFragment_MembersInjector(j.a.a<ScreenTrackingManager> screenTrackingManagerProvider) {
        this.screenTrackingManagerProvider = screenTrackingManagerProvider;
    }

    public static a<BaseFragment> create(j.a.a<ScreenTrackingManager> screenTrackingManagerProvider) {
        return new BaseFragment_MembersInjector(screenTrackingManagerProvider);
    }

    /**
     * Assigns the public field directly, not through setScreenTrackingManager.
     */
    public static void injectScreenTrackingManager(BaseFragment instance, ScreenTrackingManager screenTrackingManager) {
        instance.screenTrackingManager = screenTrackingManager;
    }

    /**
     * Any argument that is not a BaseFragment fails the cast with ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((BaseFragment) instance);
    }

    public void injectMembers(BaseFragment baseFragment) {
        // The provider is called once for each injected fragment.
        injectScreenTrackingManager(baseFragment, this.screenTrackingManagerProvider.get());
    }
}

/*
 * Sets the screenTrackingManager field of a BaseFragment from a Provider. injectMembers takes a
 * fresh get() on every call and passes it to the static injectScreenTrackingManager. That method
 * assigns the public field directly, so it skips the null check in setScreenTrackingManager.
 */
package com.taltatia.zenrorix.architecture;

import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
    private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

    public BaseFragment_MembersInjector(Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
        this.screenTrackingManagerProvider = screenTrackingManagerProvider;
    }

    public static MembersInjector<BaseFragment> create(Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
        return new BaseFragment_MembersInjector(screenTrackingManagerProvider);
    }

    public static void injectScreenTrackingManager(BaseFragment instance, ScreenTrackingManager screenTrackingManager) {
        instance.screenTrackingManager = screenTrackingManager;
    }

    public void injectMembers(BaseFragment baseFragment) {
        injectScreenTrackingManager(baseFragment, this.screenTrackingManagerProvider.get());
    }
}

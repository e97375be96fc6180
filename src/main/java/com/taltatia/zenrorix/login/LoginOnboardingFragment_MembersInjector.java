package com.taltatia.zenrorix.login;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for LoginOnboardingFragment. Its only dependency is the presenter.
 */
public final class LoginOnboardingFragment_MembersInjector implements MembersInjector<LoginOnboardingFragment> {
    private final Provider<Login.Presenter> presenterProvider;

    public LoginOnboardingFragment_MembersInjector(Provider<Login.Presenter> presenterProvider) {  
        this.presenterProvider = presenterProvider;  
    }

    public final void injectMembers(LoginOnboardingFragment instance) {  
        // A presenter is resolved on every injection, so the provider's scope decides whether
        // fragments share one.
        injectPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<LoginOnboardingFragment> create(Provider<Login.Presenter> presenterProvider) {  
        return new LoginOnboardingFragment_MembersInjector(presenterProvider);  
    }

    /**
     * Assigns the field directly, which is why presenter in LoginOnboardingFragment cannot be private.
     */
    public static void injectPresenter(LoginOnboardingFragment instance, Login.Presenter presenter) {  
        instance.presenter = presenter;
    }
}

/*
 * Sets LoginFragment's presenter field from a Login.Presenter provider. injectMembers fetches one
 * presenter per call, and the static injectPresenter writes the package-private field directly.
 */
package com.taltatia.zenrorix.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
    private final Provider<Login.Presenter> presenterProvider;

    public LoginFragment_MembersInjector(Provider<Login.Presenter> presenterProvider) {  
        this.presenterProvider = presenterProvider;  
    }

    public final void injectMembers(LoginFragment instance) {  
        injectPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<LoginFragment> create(Provider<Login.Presenter> presenterProvider) {  
        return new LoginFragment_MembersInjector(presenterProvider);  
    }

    public static void injectPresenter(LoginFragment instance, Login.Presenter presenter) {  
        instance.presenter = presenter;
    }
}

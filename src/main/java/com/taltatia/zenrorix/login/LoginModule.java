/*
 * Binds the Login contract interfaces to the concrete presenter and interactor, returning the
 * injected instance unchanged.
 */
package com.taltatia.zenrorix.login;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    @Provides
    Login.Presenter provideLoginPresenter(LoginPresenter presenter) { return presenter; }

    @Provides
    Login.Interactor provideLoginInteractor(LoginInteractor interactor) { return interactor; }
}

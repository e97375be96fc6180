package com.taltatia.zenrorix.loyaltycards.login;

import com.taltatia.zenrorix.login.Login;

import io.reactivex.Completable;

/**
 * Signs in through the app's login, so the loyalty cards sync with the user's account.
 */
public class LoyaltyCardsLoginInteractor implements LoyaltyCardsLoginContract.Interactor {

    private final Login.Interactor loginInteractor;

    LoyaltyCardsLoginInteractor(Login.Interactor loginInteractor) {
        this.loginInteractor = loginInteractor;
    }

    @Override
    public Completable googleSignIn() {
        return loginInteractor.googleSignIn();
    }
}

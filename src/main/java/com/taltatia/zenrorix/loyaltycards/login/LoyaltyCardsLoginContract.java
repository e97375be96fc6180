package com.taltatia.zenrorix.loyaltycards.login;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

/**
 * The sign-in screen shown before the loyalty cards, which are kept in the user's account.
 */
public interface LoyaltyCardsLoginContract {

    interface View {

        void signInSuccess();

        void signInError(String error);
    }

    interface Presenter {

        void setView(@NonNull View view);

        void googleSignIn();

        void onDetach();
    }

    interface Interactor {

        Completable googleSignIn();
    }
}

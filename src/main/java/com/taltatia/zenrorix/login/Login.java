/*
 * Groups the login screen's contracts: a presenter driven by fragment lifecycle and clicks, a view
 * the presenter calls back to show progress, results and legal pages, and an interactor that
 * performs Google sign-in and sign-out and reports the signed-in user's details.
 */
package com.taltatia.zenrorix.login;

import android.net.Uri;

import io.reactivex.Completable;

public class Login {

    public interface Presenter {

        void onStart();

        void onDetach();

        void onLegalInfoClicked();

        void onPrivacyClicked();

        void googleSignIn();

        void googleSignOut();

        void onViewCreated(Login.View view);
    }

    /**
     * Has no access modifier, so only classes in this package, such as LoginFragment, can refer to
     * or implement it.
     */
    interface View {
        void showSignInSuccess();

        void showSignOutSuccess();

        void showSignInError(String message, Throwable throwable);

        void showSignoutProgressDialog();

        void showSigninProgressDialog();

        void hideProgressDialog();

        void showLegalInfo();

        void showPrivacy();
    }


    /**
     * Interactor for login which is responsible for providing authentication flow and obtain user data.
     */

    public interface Interactor {

        /**
         * Emits no value; callers learn the outcome only through completion or an error.
         */
        Completable googleSignIn();

        Completable googleSignOut();

        boolean isLoggedIn();

        String getUserEmail();

        Uri getUserPhotoUrl();

        String getUserFullName();
    }


}

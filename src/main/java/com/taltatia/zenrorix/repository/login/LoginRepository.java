/*
 * Declares the app's login operations: silent and interactive Google sign-in that yield
 * AccountTokens, sign-out, a logged-in check and the stored profile fields.
 */
package com.taltatia.zenrorix.repository.login;

import android.net.Uri;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface LoginRepository {
    Single<AccountTokens> silentGoogleSignIn();
    Single<AccountTokens> silentGoogleSignInNoError();
    Single<AccountTokens> googleSignIn();
    Completable googleSignOut();
    boolean isLoggedIn();
    String getUserEmail();
    Uri getUserPhotoUrl();
    String getUserFullName();
}

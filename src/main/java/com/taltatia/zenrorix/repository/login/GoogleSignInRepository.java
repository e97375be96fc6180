/*
 * Declares the Google sign-in contract: profile getters, interactive and silent sign-in, sign-out,
 * handling of activity results matched against RC_SIGN_IN, and a tearDown hook.
 */
package com.taltatia.zenrorix.repository.login;

import android.content.Intent;
import android.net.Uri;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface GoogleSignInRepository {

    int RC_SIGN_IN = 9001;

    String getUserEmail();

    String getUserFullName();

    Uri getUserPhotoUrl();

    Observable<String> googleSignIn();

    void handleGoogleSignInResult(Intent data, int requestCode);

    Observable<String> silentSignIn();

    Completable googleSignOut();

    void tearDown();
}

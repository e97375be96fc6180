/*
 * Wraps the Google Play services sign-in API in RxJava streams and keeps the signed-in user's
 * email, photo URL and full name in SettingsStorage. Each public flow first connects the shared
 * GoogleApiClient with a blocking call limited to 8 seconds, then signs in silently, signs out, or
 * starts an interactive sign-in. The interactive flow launches HeadlessLoginGoogleActivity and
 * then waits on a ReplaySubject that handleGoogleSignInResult later completes or fails. That
 * ordering matters: googleSignIn must create the subject before the activity hands back its
 * result, or the result is dropped. No flow sets a subscribe scheduler, so the blocking work runs
 * on the subscriber's thread.
 */
package com.taltatia.zenrorix.repository.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.taltatia.common.log.Hipster;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.repository.login.exceptions.ApiTimeoutException;
import com.taltatia.zenrorix.repository.login.exceptions.GoogleApiInitException;
import com.taltatia.zenrorix.repository.login.exceptions.GoogleSignInFailedException;
import com.taltatia.zenrorix.repository.login.exceptions.GoogleSignInInterruptedException;
import com.taltatia.zenrorix.repository.login.exceptions.GoogleSignOutFailedException;
import com.taltatia.zenrorix.repository.login.exceptions.UserCancelledSignInException;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.Status;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.ReplaySubject;

import java.util.concurrent.TimeUnit;

public class GoogleSignInRepositoryImpl implements GoogleSignInRepository {

    /**
     * Time limit for both connecting the client and awaiting sign-out; when it runs out, the call
     * returns a result with a timeout code instead of blocking further, and createSignOutException
     * maps that code to ApiTimeoutException.
     */
    private static final int GOOGLE_API_TIMEOUT_SECONDS = 8;
    /**
     * saveUserInfo stores the profile fields under these three keys, the getters read them back,
     * and clearSavedUserInfo overwrites the same keys with null.
     */
    private static final String KEY_USER_EMAIL = "key_user_email";
    private static final String KEY_USER_PHOTO_URL = "key_user_photo_url";
    private static final String KEY_USER_FULL_NAME = "key_user_full_name";

    private final GoogleApiClient googleApiClient;
    private final SchedulersProvider schedulersProvider;
    private final SettingsStorage settingsStorage;
    private final Context context;
    /**
     * Each googleSignIn call creates a new subject, and handleGoogleSignInResult feeds it. Until
     * the first googleSignIn it is null and results are ignored. Because it is a ReplaySubject, a
     * token that arrives before the flatMap subscribes is still delivered.
     */
    private ReplaySubject<String> googleSignInSubject;

    GoogleSignInRepositoryImpl(
            Context context,
            SchedulersProvider schedulersProvider,
            SettingsStorage settingsStorage
    ) {
        this.schedulersProvider = schedulersProvider;
        this.context = context;
        this.settingsStorage = settingsStorage;
        // The options request an ID token for the client id from resources, plus profile and
        // email; the emitted tokens and saveUserInfo depend on these. The client is only built
        // here; connectGoogleApiClient connects it when a flow runs.
        googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(Auth.GOOGLE_SIGN_IN_API, new GoogleSignInOptions
                        .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(context.getString(R.string.google_client_id))
                        .requestProfile()
                        .requestEmail()
                        .build())
                .build();
    }

    @Override
    public void tearDown() {
        // HeadlessLoginGoogleActivity.onDestroy calls this. Later flows still work because each
        // one connects again through connectGoogleApiClient.
        googleApiClient.disconnect();
    }

    @Override
    public Observable<String> silentSignIn() {
        // Emits one ID token on success. A failed connection becomes a GoogleApiInitException
        // before any sign-in is tried; otherwise the boolean is ignored and doSilentSignIn runs
        // after the connection.
        return connectGoogleApiClient()
                .flatMap(result -> {
                    if (!result.isSuccess()) {
                        return Single.error(createGoogleApiInitException(result));
                    }

                    return Single.just(result.isSuccess());
                })
                .toObservable()
                .flatMap((b) -> doSilentSignIn());
    }

    @Override
    public Completable googleSignOut() {
        return connectGoogleApiClient()
                .flatMapCompletable(result -> {
                    if (result.isSuccess()) {
                        // Blocks for up to 8 seconds. The stored profile is cleared only when the
                        // status is successful, so after a failed or timed-out sign-out the old
                        // email, photo and name are still readable.
                        Status status = Auth.GoogleSignInApi.signOut(googleApiClient).await(GOOGLE_API_TIMEOUT_SECONDS, TimeUnit.SECONDS);

                        if (status.isSuccess()) {
                            clearSavedUserInfo();
                            return Completable.complete();
                        } else {
                            return Completable.error(createSignOutException(status));
                        }
                    } else {
                        return Completable.error(createGoogleApiInitException(result));
                    }
                });
    }

    @Override
    public Observable<String> googleSignIn() {
        // Replacing the subject means a result reaches only subscribers of the latest call; a
        // subscriber from an earlier call keeps waiting on the old subject.
        googleSignInSubject = ReplaySubject.create();

        // observeOn moves the token and any error onto the IO scheduler, since
        // handleGoogleSignInResult pushes them from the activity's result callback.
        return connectGoogleApiClient()
                .flatMap(result -> {
                    if (!result.isSuccess()) {
                        return Single.error(createGoogleApiInitException(result));
                    }

                    // The sign-in screen opens only after a successful connection and only once
                    // the stream is subscribed; the token then arrives through googleSignInSubject
                    // in the next flatMap.
                    Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
                    HeadlessLoginGoogleActivity.launch(signInIntent, context);

                    return Single.just(result.isSuccess());
                })
                .toObservable()
                .flatMap((b) -> googleSignInSubject)
                .observeOn(schedulersProvider.io());
    }

    @Override
    public void handleGoogleSignInResult(Intent data, int resultCode) {
        // Without a prior googleSignIn there is no subject to deliver to, so the result is dropped
        // silently.
        if (googleSignInSubject == null) {
            return;
        }

        GoogleSignInResult googleSignInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

        if (googleSignInResult == null) {
            googleSignInSubject.onError(new RuntimeException("SignInResultFromIntent is null"));
            Hipster.e("GoogleSignInResult is null, data: %s", data != null ? data.toString() : "").send();
            return;
        }

        boolean isSuccess = googleSignInResult.isSuccess();
        Hipster.d("handleSignInResult: %s", isSuccess);

        // A successful result without an account is treated as a failure, so it goes through the
        // status mapping in createGoogleSignInException.
        isSuccess = isSuccess && (googleSignInResult.getSignInAccount() != null);
        if (!isSuccess) {
            // The activity's resultCode is passed along so that RESULT_CANCELED counts as a user
            // cancel even when the status does not say so.
            RuntimeException e = createGoogleSignInException(googleSignInResult.getStatus(), resultCode);
            googleSignInSubject.onError(e);
            Hipster.e("Google SignIn failed, data: %s", data != null ? data.toString() : "").send();
            return;
        }

        GoogleSignInAccount account = googleSignInResult.getSignInAccount();
        // The profile is handed to saveUserInfo before the token is emitted; onNext followed by
        // onComplete gives subscribers exactly one token.
        if (account != null) {
            saveUserInfo(account);
            googleSignInSubject.onNext(account.getIdToken());
            googleSignInSubject.onComplete();
        }
    }

    @Override
    public String getUserEmail() {
        return settingsStorage.readStringValue(KEY_USER_EMAIL);
    }

    @Override
    public Uri getUserPhotoUrl() {
        String photoUrl = settingsStorage.readStringValue(KEY_USER_PHOTO_URL);
        // Any exception from parsing the stored string is logged and turned into a null result.
        try {
            return Uri.parse(photoUrl);
        } catch (Exception e) {
            Hipster.e(e, "Failed parsing user photo URI: '%s'", photoUrl);
            return null;
        }
    }

    @Override
    public String getUserFullName() {
        return settingsStorage.readStringValue(KEY_USER_FULL_NAME);
    }

    private Single<ConnectionResult> connectGoogleApiClient() {
        // fromCallable delays the blocking connect until subscription, so the subscribing thread
        // is blocked for up to 8 seconds.
        return Single.fromCallable(() -> googleApiClient.blockingConnect(GOOGLE_API_TIMEOUT_SECONDS, TimeUnit.SECONDS));
    }

    @NonNull
    private Observable<String> doSilentSignIn() {
        GoogleSignInAccount googleAccount;
        OptionalPendingResult<GoogleSignInResult> optionalPendingResult = Auth.GoogleSignInApi.silentSignIn(googleApiClient);
        GoogleSignInResult googleSignInResult;
        // A cached result that is already done is read directly. Otherwise the no-argument await
        // blocks the calling thread until the result is ready, with no time limit of its own.
        if (optionalPendingResult.isDone()) {
            Hipster.d("Got cached sign-in");
            googleSignInResult = optionalPendingResult.get();
        } else {
            googleSignInResult = optionalPendingResult.await();
        }

        googleAccount = googleSignInResult.getSignInAccount();

        // When no account comes back, the stream errors with a plain RuntimeException instead of
        // one of the typed sign-in exceptions.
        if (googleAccount != null) {
            Hipster.d("Google sign in account: %s", googleAccount);
            saveUserInfo(googleAccount);
            return Observable.just(googleAccount.getIdToken());
        } else {
            Hipster.e("Cached sign-in was invalid.");
            return Observable.error(new RuntimeException("No Signed-in Account Available"));
        }
    }

    @NonNull
    private GoogleApiInitException createGoogleApiInitException(ConnectionResult result) {
        // The log gets both the error code and the message; the exception carries only the
        // message.
        GoogleApiInitException e = new GoogleApiInitException(result.getErrorMessage());
        Hipster.e(e, result.getErrorCode() + " : " + result.getErrorMessage()).send();
        return e;
    }

    @NonNull
    private RuntimeException createGoogleSignInException(Status status, int resultCode) {
        RuntimeException e;
        final String statusMessage = status.getStatusMessage();
        final String logMessage = status.getStatusCode() + " : " + statusMessage;

        // The checks run in a fixed order. A cancel wins over everything: for example, resultCode
        // RESULT_CANCELED with a TIMEOUT status gives UserCancelledSignInException. An interrupt
        // is checked before a timeout, and every other status becomes GoogleSignInFailedException.
        if (status.isCanceled() || resultCode == Activity.RESULT_CANCELED) {
            e = new UserCancelledSignInException(statusMessage);

        } else if (status.isInterrupted()) {
            e = new GoogleSignInInterruptedException(statusMessage);

        } else if (status.getStatusCode() == CommonStatusCodes.TIMEOUT) {
            e = new ApiTimeoutException(statusMessage);

        } else {
            e = new GoogleSignInFailedException(statusMessage);
        }

        Hipster.e(e, logMessage).send();
        return e;
    }

    @NonNull
    private RuntimeException createSignOutException(Status status) {
        RuntimeException e;

        // Only a timeout gets its own type; every other failed sign-out status becomes
        // GoogleSignOutFailedException.
        if (status.getStatusCode() == CommonStatusCodes.TIMEOUT) {
            e = new ApiTimeoutException(status.getStatusMessage());
        } else {
            e = new GoogleSignOutFailedException(status.getStatusMessage());
        }

        Hipster.e(e, "Sign out failed").send();
        return e;
    }

    private void saveUserInfo(GoogleSignInAccount account) {
        // The writes are asynchronous, so the getters may not see them right away. A missing photo
        // is stored as null. Java string concatenation turns a null name part into "null": given
        // "Ana" and a null family name, "Ana null" is stored.
        settingsStorage.saveStringValueAsync(KEY_USER_EMAIL, account.getEmail());
        settingsStorage.saveStringValueAsync(
                KEY_USER_PHOTO_URL,
                account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : null
        );
        settingsStorage.saveStringValueAsync(
                KEY_USER_FULL_NAME,
                account.getGivenName() + " " + account.getFamilyName()
        );
    }

    private void clearSavedUserInfo() {
        // Overwrites all three profile keys with null.
        settingsStorage.saveStringValueAsync(KEY_USER_EMAIL, null);
        settingsStorage.saveStringValueAsync(KEY_USER_PHOTO_URL, null);
        settingsStorage.saveStringValueAsync(KEY_USER_FULL_NAME, null);
    }
}

/*
 * Links Google sign-in to CognitoRepository. Each Google flow's ID token goes to getCognitoId, and
 * the first AccountTokens that results becomes the Single's value. The object also registers
 * itself as the Cognito repository's FederatedTokenRefresher, which supplies fresh Google tokens
 * through silent sign-in. Profile getters delegate to GoogleSignInRepository, and the user counts
 * as logged in while Cognito holds a cached id.
 */
package com.taltatia.zenrorix.repository.login;

import android.net.Uri;

import com.taltatia.zenrorix.rx.SchedulersProvider;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.net.HttpURLConnection;
import java.net.URL;

public class LoginRepositoryImpl implements FederatedTokenRefresher, LoginRepository {

    private final GoogleSignInRepository googleSignInRepository;
    private final CognitoRepository cognitoRepository;
    private final SchedulersProvider schedulersProvider;

    LoginRepositoryImpl(
            GoogleSignInRepository googleSignInRepository,
            CognitoRepository cognitoRepository,
            SchedulersProvider schedulersProvider
    ) {
        this.googleSignInRepository = googleSignInRepository;
        this.cognitoRepository = cognitoRepository;
        this.schedulersProvider = schedulersProvider;
        // Registering in the constructor makes refreshToken available to CognitoRepository as soon
        // as this object exists.
        cognitoRepository.setFederatedTokenRefresher(this);
    }

    @Override
    public Single<AccountTokens> silentGoogleSignIn() {
        // firstOrError takes the first AccountTokens; errors from either the Google or the Cognito
        // step pass straight through.
        return googleSignInRepository.silentSignIn()
                .flatMapSingle(cognitoRepository::getCognitoId)
                .firstOrError();
    }

    @Override
    public Single<AccountTokens> silentGoogleSignInNoError() {
        // The probe can block for up to 1.5 + 1.5 = 3 seconds, so subscribe off the main thread.
        // Offline or on a failed sign-in, the tokens are null (a Single cannot emit null).
        return Single.fromCallable(this::isInternetAvailable)
                .flatMap(internetAvailable -> {
                    // This error only signals the offline case; onErrorReturn below turns it into
                    // empty tokens, as it does every sign-in failure.
                    if (internetAvailable) {
                        return silentGoogleSignIn();
                    } else {
                        return Single.error(new RuntimeException("No connection"));
                    }
                })
                .onErrorReturn(e -> new AccountTokens(null, null));
    }

    @Override
    public Single<AccountTokens> googleSignIn() {
        return googleSignInRepository.googleSignIn()
                .flatMapSingle(cognitoRepository::getCognitoId)
                .firstOrError();
    }

    @Override
    public Completable googleSignOut() {
        // Cognito logout starts only after the Google sign-out completes. It runs detached on the
        // IO scheduler, the returned Completable does not wait for it, and its errors are
        // discarded.
        return googleSignInRepository.googleSignOut()
                .doOnComplete(() ->
                        cognitoRepository.googleLogOut()
                                .subscribeOn(schedulersProvider.io())
                                .observeOn(schedulersProvider.io())
                                .subscribe(() -> { }, e -> { })
                );
    }

    @Override
    public boolean isLoggedIn() {
        // Depends only on Cognito's cached id, not on the Google session or the stored profile.
        return cognitoRepository.getCachedCognitoId() != null;
    }

    @Override
    public String getUserEmail() {
        return googleSignInRepository.getUserEmail();
    }

    @Override
    public Uri getUserPhotoUrl() {
        return googleSignInRepository.getUserPhotoUrl();
    }

    @Override
    public String getUserFullName() {
        return googleSignInRepository.getUserFullName();
    }

    @Override
    public Observable<String> refreshToken() {
        // Returns the raw Google ID token without exchanging it with Cognito.
        return googleSignInRepository.silentSignIn();
    }

    private boolean isInternetAvailable() {
        boolean internetAvailable = false;
        HttpURLConnection urlc = null;
        try {
            urlc = (HttpURLConnection) (new URL("http://clients3.google.com/generate_204")
                    .openConnection());
            // With redirects off, a redirect keeps its own 3xx code and fails the 204 check below.
            urlc.setInstanceFollowRedirects(false);
            urlc.setConnectTimeout(1500);
            urlc.setReadTimeout(1500);
            urlc.setUseCaches(false);
            // This call sends the request. A 1.5-second connect or read timeout, or any IO
            // failure, jumps to the catch and leaves the result false.
            urlc.getInputStream();

            // If we get HTTP 204, there is internet access.
            internetAvailable = urlc.getResponseCode() == HttpURLConnection.HTTP_NO_CONTENT;
        } catch (Exception e) {
            // Any failure counts as no connection.
        } finally {
            // Runs on both the success and the failure path, so the connection is always released.
            if (urlc != null) {
                urlc.disconnect();
            }
        }
        return internetAvailable;
    }
}

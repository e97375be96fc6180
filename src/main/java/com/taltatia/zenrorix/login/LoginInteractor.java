/*
 * Implements the login interactor by delegating sign-in, sign-out and user details to
 * LoginRepository. After a successful Google sign-in it runs two steps in order: reporting the
 * tokens to the login API, then initializing a client id unless the user opted out. The returned
 * Completable completes after both steps run. The API report is subscribed on its own, so its
 * result never reaches the sign-in stream.
 */
package com.taltatia.zenrorix.login;

import android.annotation.SuppressLint;
import android.net.Uri;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.api.account.GlobalAccountRepository;
import com.taltatia.zenrorix.api.login.LoginApi;
import com.taltatia.zenrorix.repository.login.AccountTokens;
import com.taltatia.zenrorix.repository.login.LoginRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public class LoginInteractor implements Login.Interactor {
    private final LoginRepository loginRepository;
    private final InstallationManager installationManager;
    private final LoginApi loginApi;
    private final GlobalAccountRepository globalAccountRepository;
    private final SettingsStorage settingsStorage;

    @Inject
    LoginInteractor(LoginRepository loginRepository,
                    InstallationManager installationManager,
                    LoginApi loginApi,
                    GlobalAccountRepository globalAccountRepository,
                    SettingsStorage settingsStorage) {
        this.loginRepository = loginRepository;
        this.installationManager = installationManager;
        this.loginApi = loginApi;
        this.globalAccountRepository = globalAccountRepository;
        this.settingsStorage = settingsStorage;
    }

    @Override
    public Completable googleSignIn() {
        // The doOnSuccess steps run in declaration order with the emitted AccountTokens, and
        // ignoreElement drops the tokens so callers only see completion; an exception thrown
        // inside either step becomes an error of the returned Completable.
        return loginRepository.googleSignIn()
                .doOnSuccess(accountTokens -> trackGoogleLogin(accountTokens))
                .doOnSuccess(accountTokens -> initTaltatiaClientId())
                .ignoreElement();
    }

    @Override
    public Completable googleSignOut() {
        return loginRepository.googleSignOut();
    }

    @Override
    public boolean isLoggedIn() {
        return loginRepository.isLoggedIn();
    }

    @Override
    public String getUserEmail() {
        return loginRepository.getUserEmail();
    }

    @Override
    public Uri getUserPhotoUrl() {
        return loginRepository.getUserPhotoUrl();
    }

    @Override
    public String getUserFullName() {
        return loginRepository.getUserFullName();
    }

    @SuppressLint("CheckResult") //Subscription result intentionally ignored; errors are only logged
    private void trackGoogleLogin(AccountTokens accountTokens) {
        // The subscription is not stored or disposed, so sign-in does not wait for this call; its
        // errors go to Hipster::e and its completion does nothing.
        loginApi.loginSocial("google", accountTokens.congnitoToken, accountTokens.googleOAuthToken, installationManager.getInstallationOrSessionId())
                .subscribe(() -> {
                    //NO OP
                }, Hipster::e);
    }

    private void initTaltatiaClientId() {
        // The isOptedOut setting is read on every sign-in; when it is true, client id setup is
        // skipped.
        if (!settingsStorage.readBooleanValue("isOptedOut")) {
            globalAccountRepository.initTaltatiaClientId();
        }
    }
}

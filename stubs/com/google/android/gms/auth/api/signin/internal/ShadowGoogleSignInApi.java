// Stand-in for the device's Google sign-in (the part the Google Play services app does): a
// Robolectric shadow (named in src/test/resources/robolectric.properties) of Auth.GoogleSignInApi's
// implementation in play-services-auth 21.1.1 (zbd). It signs in a Google account present on the
// device and hands on to Android's AccountManager for it: the sign-in screen is the device's account
// chooser for Google accounts, the chosen account must be on the device, and its ID token for the
// app's server client id is the auth token of type "audience:server:client_id:<id>" (GoogleAuthUtil's
// form) that the account manager holds for the account. The signed-in account is kept in the
// library's own Storage, as its SignInHubActivity keeps it; silent sign-in answers from it while the
// account is still on the device, and sign-out clears it.
package com.google.android.gms.auth.api.signin.internal;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashSet;

@Implements(className = "com.google.android.gms.auth.api.signin.internal.zbd", isInAndroidSdk = false)
public class ShadowGoogleSignInApi {

    /** The client and options of the sign-in in progress, which the chooser's answer completes. */
    private Context context;
    private GoogleSignInOptions options;

    @Implementation
    protected Intent getSignInIntent(GoogleApiClient client) {
        useClient(client);
        return AccountManager.newChooseAccountIntent(null, null, new String[]{GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE}, null, null, null, null);
    }

    @Implementation
    protected GoogleSignInResult getSignInResultFromIntent(Intent data) {
        GoogleSignInAccount account = data == null ? null : signIn(data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME));
        if (account == null) {
            return new GoogleSignInResult(null, new Status(GoogleSignInStatusCodes.SIGN_IN_FAILED));
        }
        Storage.getInstance(context).saveDefaultGoogleSignInAccount(account, options);
        return new GoogleSignInResult(account, Status.RESULT_SUCCESS);
    }

    @Implementation
    protected OptionalPendingResult<GoogleSignInResult> silentSignIn(GoogleApiClient client) {
        useClient(client);
        GoogleSignInAccount saved = Storage.getInstance(context).getSavedDefaultGoogleSignInAccount();
        GoogleSignInAccount account = saved == null ? null : signIn(saved.getEmail());
        return PendingResults.immediatePendingResult(account != null
                ? new GoogleSignInResult(account, Status.RESULT_SUCCESS)
                : new GoogleSignInResult(null, new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
    }

    @Implementation
    protected PendingResult<Status> signOut(GoogleApiClient client) {
        Storage.getInstance(client.getContext()).clear();
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }

    private void useClient(GoogleApiClient client) {
        context = client.getContext();
        options = ((zbe) client.getClient(Auth.zbb)).zba();
    }

    /**
     * The device's Google account of that name with its ID token for the app, or null when the
     * device has no such account or no token for it.
     */
    private GoogleSignInAccount signIn(String accountName) {
        AccountManager accountManager = AccountManager.get(context);
        for (Account account : accountManager.getAccountsByType(GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE)) {
            if (account.name.equals(accountName)) {
                String idToken = accountManager.peekAuthToken(account, "audience:server:client_id:" + options.getServerClientId());
                return idToken == null ? null : GoogleSignInAccount.zaa(null, idToken, account.name, null, null, null,
                        null, 0L, account.name, new HashSet<>(options.getScopes()));
            }
        }
        return null;
    }
}

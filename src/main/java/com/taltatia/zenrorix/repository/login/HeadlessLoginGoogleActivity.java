/*
 * Hosts Google's sign-in screen on behalf of GoogleSignInRepositoryImpl. launch wraps the sign-in
 * Intent as an extra and starts this activity. onCreate injects the repository and opens the
 * wrapped Intent for a result. onActivityResult hands the outcome to handleGoogleSignInResult and
 * finishes, and onDestroy disconnects the client through tearDown.
 */
package com.taltatia.zenrorix.repository.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;

import javax.inject.Inject;

public class HeadlessLoginGoogleActivity extends FragmentActivity {

    private static final String EXTRA_OPEN_SIGN_IN_INTENT = "open_sign_in_intent";

    @Inject
    GoogleSignInRepository googleSignInRepository;

    public static void launch(Intent googleSignInIntent, Context context) {
        Intent intent = new Intent(context, HeadlessLoginGoogleActivity.class);
        // launch is called with the repository's Context, which need not be an Activity, and
        // Android requires NEW_TASK to start an activity from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_OPEN_SIGN_IN_INTENT, googleSignInIntent);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before anything else so that onActivityResult and onDestroy find the
        // repository field set.
        AppDependencyInjection.getComponent(this).inject(this);

        // A host recreated (e.g. on rotation) still awaits the result of the screen it opened.
        if (savedInstanceState == null) {
            Intent openSignInIntent = getIntent().getParcelableExtra(EXTRA_OPEN_SIGN_IN_INTENT);
            startActivityForResult(openSignInIntent, 9001);
        }

        Hipster.i("onCreate");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code is not checked, so any result is forwarded. A back-press arrives as
        // RESULT_CANCELED and is reported as a user cancel.
        googleSignInRepository.handleGoogleSignInResult(data, resultCode);
        finish();
    }

    @Override
    protected void onDestroy() {
        googleSignInRepository.tearDown();
        super.onDestroy();
    }
}

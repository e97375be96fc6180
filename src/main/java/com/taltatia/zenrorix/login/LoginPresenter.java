/*
 * Drives Google sign-in and sign-out for a Login.View. Each request shows a progress dialog and
 * subscribes to an interactor stream that completes without a value, with work on the io
 * scheduler. Results are reported on the ui scheduler by hiding the dialog and showing success or
 * an error. onViewCreated must be called first, since every path dereferences view. One disposable
 * per operation is kept, so a repeated request cancels the previous one of the same kind, and
 * onDetach cancels both.
 */
package com.taltatia.zenrorix.login;

import android.content.Context;

import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.repository.login.exceptions.ApiTimeoutException;
import com.taltatia.zenrorix.repository.login.exceptions.GoogleApiInitException;
import com.taltatia.zenrorix.repository.login.exceptions.GoogleSignInInterruptedException;
import com.taltatia.zenrorix.repository.login.exceptions.UserCancelledSignInException;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class LoginPresenter implements Login.Presenter {

    private final Login.Interactor interactor;
    private final SchedulersProvider schedulersProvider;
    private final Context context;

    /**
     * Replaced only by a later onViewCreated; onDetach does not clear it.
     */
    private Login.View view;
    private Disposable googleSignInDisposable;
    private Disposable googleSignOutDisposable;

    LoginPresenter(final Login.Interactor interactor,
                   final SchedulersProvider schedulersProvider,
                   final Context context) {
        this.interactor = interactor;
        this.schedulersProvider = schedulersProvider;
        this.context = context;
    }

    @Override
    public void onViewCreated(final Login.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {
        // An already logged-in user goes straight to success without starting the sign-in stream.
        if (interactor.isLoggedIn()) {
            view.showSignInSuccess();
        }
    }

    @Override
    public void onDetach() {
        // Disposing stops pending callbacks, so a detached view receives no hide, success or error
        // calls.
        if (googleSignInDisposable != null) {
            googleSignInDisposable.dispose();
        }

        if (googleSignOutDisposable != null) {
            googleSignOutDisposable.dispose();
        }
    }

    @Override
    public void googleSignIn() {
        view.showSigninProgressDialog();

        // A sign-in still running is cancelled, so only the latest subscription reports to the
        // view.
        if (googleSignInDisposable != null && !googleSignInDisposable.isDisposed()) {
            googleSignInDisposable.dispose();
        }

        googleSignInDisposable = interactor.googleSignIn()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(
                        () -> {
                            view.hideProgressDialog();
                            view.showSignInSuccess();
                        },
                        e -> {
                            Hipster.e(e, "Sign in failed.");
                            // Maps the failure to a message. User cancellation gets
                            // login_cancelled; init, interruption and timeout failures get
                            // login_connectivity_error; any other exception gets
                            // login_generic_error.
                            int strError = R.string.login_connectivity_error;
                            if (e instanceof GoogleApiInitException) {
                                strError = R.string.login_connectivity_error;
                            } else if (e instanceof UserCancelledSignInException) {
                                strError = R.string.login_cancelled;
                            } else if (e instanceof GoogleSignInInterruptedException || e instanceof ApiTimeoutException) {
                                strError = R.string.login_connectivity_error;
                            } else {
                                strError = R.string.login_generic_error;
                            }

                            // The error is shown before the dialog is hidden, and the throwable
                            // travels with the message.
                            view.showSignInError(context.getString(strError), e);
                            view.hideProgressDialog();
                        }
                );
    }

    @Override
    public void onPrivacyClicked() {
        view.showPrivacy();
    }

    @Override
    public void onLegalInfoClicked() {
        view.showLegalInfo();
    }

    @Override
    public void googleSignOut() {
        view.showSignoutProgressDialog();

        if (googleSignOutDisposable != null && !googleSignOutDisposable.isDisposed()) {
            googleSignOutDisposable.dispose();
        }

        // Follows the same cancel-then-resubscribe pattern as googleSignIn, with its own
        // disposable, so a sign-in and a sign-out can run at the same time.
        googleSignOutDisposable = interactor.googleSignOut()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                view.hideProgressDialog();
                                view.showSignOutSuccess();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A sign-out failure is only passed to Hipster.i and the dialog is
                                // hidden; the view gets no error message.
                                Hipster.i(throwable, "GoogleSignOut");
                                view.hideProgressDialog();
                            }
                        }
                );
    }

}

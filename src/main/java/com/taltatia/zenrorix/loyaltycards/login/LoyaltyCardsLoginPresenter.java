/*
 * Runs the Google sign-in step of the loyalty cards login screen. It starts the interactor's
 * sign-in, reports the outcome to the attached view, and sends tracking events for screen views,
 * successes and failures. Error texts are resolved from string resources once in the constructor,
 * and getExceptionString later looks them up by resource id. Besides the view, the only changing
 * state is the sign-in subscription: googleSignIn replaces it and onDetach disposes it, so results
 * arriving after detach are not delivered.
 */
package com.taltatia.zenrorix.loyaltycards.login;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.taltatia.common.log.Hipster;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.repository.login.exceptions.ApiTimeoutException;
import com.taltatia.zenrorix.repository.login.exceptions.GoogleApiInitException;
import com.taltatia.zenrorix.repository.login.exceptions.GoogleSignInInterruptedException;
import com.taltatia.zenrorix.repository.login.exceptions.UserCancelledSignInException;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.LoginAccountType;
import com.taltatia.zenrorix.tracking.LoginEntryPoint;
import com.taltatia.zenrorix.tracking.events.UserLogin;
import com.taltatia.zenrorix.tracking.events.loyalty_cards.LoyaltyCardLoginView;

import io.reactivex.disposables.Disposable;

/**
 * Presenter to handle the login screen within the loyalty cards context.
 */
public class LoyaltyCardsLoginPresenter implements LoyaltyCardsLoginContract.Presenter {

    /**
     * Maps a string resource id to its resolved text. It is filled in the constructor and read
     * only by getExceptionString.
     */
    private final SparseArray<String> exceptionStrings = new SparseArray<>();
    private final LoyaltyCardsLoginContract.Interactor interactor;
    private final SchedulersProvider schedulersProvider;
    private final TrackingEventNotifier trackingEventNotifier;
    /**
     * Set by setView. Both callbacks check it for null, so a sign-in that finishes before any view
     * is set shows nothing.
     */
    private LoyaltyCardsLoginContract.View view;

    /**
     * Current sign-in subscription, or null before the first sign-in and after onDetach.
     */
    private Disposable googleSignInDisposable;

    LoyaltyCardsLoginPresenter(@NonNull Context context,
                               @NonNull LoyaltyCardsLoginContract.Interactor interactor,
                               @NonNull SchedulersProvider schedulersProvider,
                               @NonNull TrackingEventNotifier trackingEventNotifier) {
        this.interactor = interactor;
        this.schedulersProvider = schedulersProvider;
        this.trackingEventNotifier = trackingEventNotifier;

        // Resolving the texts here means the presenter keeps no Context reference after
        // construction.
        exceptionStrings.put(R.string.login_generic_error, context.getString(R.string.login_generic_error));
        exceptionStrings.put(R.string.login_connectivity_error, context.getString(R.string.login_connectivity_error));
        exceptionStrings.put(R.string.login_cancelled, context.getString(R.string.login_cancelled));
        exceptionStrings.put(R.string.login_connectivity_error, context.getString(R.string.login_connectivity_error));
    }

    @Override
    public void setView(@NonNull LoyaltyCardsLoginContract.View view) {
        this.view = view;

        // A view-tracking event is sent on every call, so each re-attach counts as a new view.
        trackingEventNotifier.notifyEvent(new LoyaltyCardLoginView());
    }

    @Override
    public void googleSignIn() {
        // Cancels an unfinished earlier attempt, so only one sign-in result can reach the view.
        if (googleSignInDisposable != null && !googleSignInDisposable.isDisposed()) {
            googleSignInDisposable.dispose();
        }
        // The sign-in work is subscribed on the io scheduler, and both callbacks run on the ui
        // scheduler, where the view methods are called.
        googleSignInDisposable = interactor.googleSignIn()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(
                        () -> {
                            if (view != null) {
                                view.signInSuccess();

                                // Success is tracked only while a view is attached, unlike the
                                // failure event below.
                                trackingEventNotifier.notifyEvent(
                                        UserLogin.success(LoginAccountType.GOOGLE,
                                                LoginEntryPoint.LOYALTY_CARDS));
                            }
                        },
                        e -> {
                            Hipster.e(e, "Sign in failed.").send();
                            if (view != null) {
                                view.signInError(getExceptionString(e));
                            }
                            // Failure is tracked whether or not a view is attached, and the
                            // throwable is passed into the event.
                            trackingEventNotifier.notifyEvent(
                                    UserLogin.failure(LoginAccountType.GOOGLE,
                                            LoginEntryPoint.LOYALTY_CARDS,
                                            e));
                        });
    }

    @Override
    public void onDetach() {
        if (googleSignInDisposable != null && !googleSignInDisposable.isDisposed()) {
            googleSignInDisposable.dispose();
        }
        // Cleared so that a later googleSignIn starts with no subscription held.
        googleSignInDisposable = null;
    }

    /**
     * Picks a message key by exception type and falls back to the generic error. For example, a
     * UserCancelledSignInException yields the login_cancelled text, while an unlisted
     * IllegalStateException yields login_generic_error. Init, interrupted and timeout failures all
     * share the connectivity message.
     */
    private String getExceptionString(Throwable e) {
        int exceptionStringKey;
        if (e instanceof GoogleApiInitException) {
            exceptionStringKey = R.string.login_connectivity_error;
        } else if (e instanceof UserCancelledSignInException) {
            exceptionStringKey = R.string.login_cancelled;
        } else if (e instanceof GoogleSignInInterruptedException ||
                e instanceof ApiTimeoutException) {
            exceptionStringKey = R.string.login_connectivity_error;
        } else {
            exceptionStringKey = R.string.login_generic_error;
        }
        return exceptionStrings.get(exceptionStringKey);
    }
}

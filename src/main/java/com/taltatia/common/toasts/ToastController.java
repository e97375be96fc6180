/*
 * Shows a bar view with a message and a button, fading it in and out with the view's animator and
 * hiding it automatically after a delay read from resources. showBar and hideBar share a
 * Handler-posted hide task and the current message, which is cleared once the bar is gone so that
 * saving state only records a message still on screen; restoring reshows that message without
 * animation.
 */
package com.taltatia.common.toasts;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import com.taltatia.zenrorix.R;

/**
 * Controller for showing a floating toast bar with a message and a button.
 */
public class ToastController {

    private final View mBarView;
    private final ViewPropertyAnimator mBarAnimator;
    private final TextView mMessageView;
    private final OnToastButtonListener mUndoListener;
    /**
     * Created with the constructing thread's Looper, so the controller must be built on a thread
     * that has one, normally the main thread.
     */
    private final Handler mHideHandler = new Handler();
    private final Runnable mHideRunnable;

    private CharSequence mMessageText;

    @SuppressLint("NewApi")
    public ToastController(View barView, OnToastButtonListener undoListener, int textViewId, int buttonId) {
        mHideRunnable = () -> hideBar(false);
        mBarView = barView;
        mBarAnimator = barView.animate();
        mUndoListener = undoListener;

        mMessageView = (TextView) mBarView.findViewById(textViewId);
        // Tapping the message acts like the button: both fade the bar out and then notify the
        // listener.
        mMessageView.setOnClickListener(view -> {
            ToastController.this.hideBar(false);
            ToastController.this.mUndoListener.onButtonClick();
        });
        mBarView.findViewById(buttonId).setOnClickListener(view -> {
            ToastController.this.hideBar(false);
            ToastController.this.mUndoListener.onButtonClick();
        });

        // Starts hidden, with no animation and no message.
        hideBar(true);
    }

    @SuppressLint("NewApi")
    public void showBar(boolean immediate, CharSequence message) {
        mMessageText = message;
        mMessageView.setText(mMessageText);

        // Replacing the pending hide restarts the delay, so each new message gets the full display
        // time.
        mHideHandler.removeCallbacks(mHideRunnable);
        mHideHandler.postDelayed(mHideRunnable, mBarView.getResources().getInteger(R.integer.hide_delay));

        mBarView.setVisibility(View.VISIBLE);

        if (immediate) {
            // Clearing the listener before cancel keeps a running fade-out's end callback from
            // setting the bar GONE after it is shown.
            mBarAnimator.setListener(null);
            mBarAnimator.cancel();
            mBarView.setAlpha(1);
            mBarView.setVisibility(View.VISIBLE);
            return;
        }
        mBarAnimator.cancel();

        mBarAnimator.alpha(1)
                .setDuration(mBarView.getResources().getInteger(android.R.integer.config_shortAnimTime))
                .setListener(null);

        // Set again because cancelling a running fade-out can run its end listener, which hides
        // the bar.
        mBarView.setVisibility(View.VISIBLE);
    }

    @SuppressLint("NewApi")
    public void hideBar(boolean immediate) {
        mHideHandler.removeCallbacks(mHideRunnable);

        if (immediate) {
            mBarView.setVisibility(View.GONE);
            mMessageText = null;
            return;
        }
        mBarAnimator.cancel();

        mBarAnimator
                .alpha(0)
                .setDuration(mBarView.getResources().getInteger(android.R.integer.config_shortAnimTime))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mBarView.setVisibility(View.GONE);
                        mMessageText = null;
                    }
                });
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putCharSequence("message", mMessageText);
    }

    public void onRestoreInstanceState(Bundle state) {
        if (state != null) {
            mMessageText = state.getCharSequence("message");
            if (!TextUtils.isEmpty(mMessageText)) {
                showBar(true, mMessageText);
            }
        }
    }

    public interface OnToastButtonListener {

        void onButtonClick();
    }
}

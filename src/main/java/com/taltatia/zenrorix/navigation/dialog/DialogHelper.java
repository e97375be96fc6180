/*
 * Builds and shows the opt-in and opt-out confirmation dialogs, and broadcasts a local opt-out
 * event. Each show method picks its message and button labels from string resources using a state
 * flag, attaches the caller's listeners and shows the dialog at once; the class keeps no state
 * between calls. The broadcast method stands apart from the dialogs: it sends an intent through
 * LocalBroadcastManager, so only receivers registered in the same process for that action string
 * get it.
 */
package com.taltatia.zenrorix.navigation.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.taltatia.zenrorix.R;

public class DialogHelper {

    public static void showOptOutDialog(Context context,
                                        boolean alreadyOptedOut,
                                        DialogInterface.OnClickListener confirmationListener) {
        String message;
        String positiveButtonText;

        // When the user has already opted out, the dialog only informs: the button reads OK and no
        // cancel button is added further down.
        if (alreadyOptedOut) {
            message = context.getResources().getString(R.string.optout_already_message);
            positiveButtonText = context.getResources().getString(android.R.string.ok);
        } else {
            message = context.getResources().getString(R.string.optout_message);
            positiveButtonText = context.getResources().getString(R.string.optout_confirm);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder
                .setMessage(message)
                .setTitle(R.string.optin_optout_title);

        // The same confirmationListener is attached in both states, and it is not told which state
        // it came from, so the caller must already know what a click means.
        builder.setPositiveButton(positiveButtonText, confirmationListener);

        // A null listener still dismisses the dialog on click, because AlertDialog buttons dismiss
        // by default; in the informational state there is no negative button at all.
        if (!alreadyOptedOut) {
            builder.setNegativeButton(R.string.cancel, null);
        }

        // AlertDialog needs a context that can host a window, normally an Activity, and must be
        // shown on the main thread.
        builder.create().show();
    }

    /**
     * Same layout as the opt-out dialog, except that the cancel button here reports to
     * cancelListener instead of only closing.
     */
    public static void showOptInDialog(Context context,
                                       boolean alreadyOptedIn,
                                       DialogInterface.OnClickListener confirmationListener,
                                       DialogInterface.OnClickListener cancelListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        String message;
        String positiveButtonText;

        Resources resources = context.getResources();
        if (alreadyOptedIn) {
            message = resources.getString(R.string.optin_already_message);
            positiveButtonText = resources.getString(android.R.string.ok);
        } else {
            message = resources.getString(R.string.optin_message);
            positiveButtonText = resources.getString(R.string.optin_confirm);
            // Setting the negative button before the message is fine, because the builder applies
            // every setting only when create() runs.
            builder.setNegativeButton(R.string.cancel, cancelListener);
        }

        builder
                .setMessage(message)
                .setTitle(R.string.optin_optout_title)
                .setPositiveButton(positiveButtonText, confirmationListener)
                .create()
                .show();
    }

    /**
     * Always shows both buttons. onCancelListener covers dismissal by back press or outside touch,
     * which does not call cancelListener.
     */
    public static void showOptedOutDialog(Context context,
                                          DialogInterface.OnClickListener confirmationListener,
                                          DialogInterface.OnClickListener cancelListener,
                                          DialogInterface.OnCancelListener onCancelListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder
                .setMessage(R.string.optout_ticker_message)
                .setTitle(R.string.optin_optout_title)
                .setPositiveButton(R.string.optout_ticker_confirm, confirmationListener)
                .setNegativeButton(R.string.cancel, cancelListener)
                .setOnCancelListener(onCancelListener)
                .create()
                .show();
    }

    /**
     * Receivers match on the action string and read "key_action"; both strings must stay in sync
     * with those receivers.
     */
    public static void sendIntentUserStaysOptOut(Context context) {
        Intent intent = new Intent("FavoriteIntentServiceFinished");
        intent.putExtra("key_action", "USER_OPT_OUT");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}

package com.taltatia.zenrorix.navigation.home;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.taltatia.common.installation.in_app_message.InAppMessageDialogFragment;
import com.taltatia.common.installation.in_app_message.InAppMessagePreferences;
import com.taltatia.common.installation.in_app_message.InAppMessages;
import com.taltatia.common.installation.in_app_message.InAppMessagesManager;
import com.taltatia.common.installation.in_app_message.InAppSingleMessage;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.installation.in_app_message.BlockingScreenActivity;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Shows the first news-flash in-app message as a dialog when MSG_SHOW_DIALOG arrives, capped by
 * that message's maximum view count.
 * It also opens the blocking screen while there is a blocking message.
 */
public class InAppMessageDialogHandler extends Handler {

    static final int MSG_SHOW_DIALOG = 10;

    final FragmentActivity fragmentActivity;
    private Disposable disposable;

    @Inject
    SettingsStorage settingsStorage;
    @Inject
    InAppMessagesManager inAppMessagesManager;
    @Inject
    SchedulersProvider schedulersProvider;

    public InAppMessageDialogHandler(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
        AppDependencyInjection.getComponent(fragmentActivity).inject(this);
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case MSG_SHOW_DIALOG:
                // Drops a pending load so repeated show requests do not stack dialogs.
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }

                disposable = inAppMessagesManager.getMessages()
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe(messages -> {
                        // While the server has a blocking message, the blocking screen covers the
                        // activity.
                        if (!messages.getBlockingFlashMessages().isEmpty()) {
                            fragmentActivity.startActivity(new Intent(fragmentActivity, BlockingScreenActivity.class));
                        }
                        // With no news-flash message nothing is shown (index 0 is read below; a
                        // throw here would reach no error consumer).
                        if (messages.getNewsFlashMessages().isEmpty()) return;

                        int firstAnnouncementViewCount = InAppMessagePreferences.getFlashMsgViewCount(settingsStorage, messages.getNewsFlashMessages().get(0).getId());

                        // A max view count of 0 never hits this return, so such a message shows
                        // every time. With max 3: count 3 returns here; count 2 goes on, is stored
                        // as 3 and shows.
                        if (isFirstInAppMessageActive(messages) && isFirstInAppMessageQuotaMet(messages, firstAnnouncementViewCount)) return;

                        // The view is counted after the finishing check, so the count only rises
                        // when the dialog can appear.
                        if (fragmentActivity.isFinishing()) return;
                        InAppMessagePreferences.setFlashMsgViewCount(settingsStorage, messages.getNewsFlashMessages().get(0).getId(), firstAnnouncementViewCount + 1);

                        FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
                        InAppMessageDialogFragment inAppMessageDialogFragment =
                                InAppMessageDialogFragment.newInstance(messages.getNewsFlashMessages().get(0).getContentUrl());
                        // Must come after the content URL is read, since index 0 is gone
                        // afterwards.
                        messages.getNewsFlashMessages().clear();
                        inAppMessageDialogFragment.show(transaction, "dialog");
                    }, throwable -> {
                        //do nothing
                    });

                break;

            default:
                break;
        }
    }

    /**
     * True once the stored count has reached or passed the message's maximum.
     */
    private boolean isFirstInAppMessageQuotaMet(InAppMessages messages, int firstAnnouncementViewCount) {
        return messages.getNewsFlashMessages().get(0).getMaxViewCount() <= firstAnnouncementViewCount;
    }


    /**
     * Zero maximum means no view limit applies.
     */
    private boolean isFirstInAppMessageActive(InAppMessages messages) {
        return messages.getNewsFlashMessages().get(0).getMaxViewCount() != 0;
    }


}

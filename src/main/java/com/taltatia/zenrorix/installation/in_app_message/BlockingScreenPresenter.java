/*
 * Loads in-app messages off the UI thread and then, on the UI thread, tells the view what to do.
 * It shows the content URL of the first blocking flash message, or exits when there is none or
 * loading fails. The subscription is kept so onDestroy can dispose of it and stop callbacks to a
 * destroyed view.
 */
package com.taltatia.zenrorix.installation.in_app_message;

import com.taltatia.common.installation.in_app_message.InAppMessagesManager;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class BlockingScreenPresenter implements BlockingScreenContract.Presenter {

    /**
     * Set by onCreate and replaced on each call.
     */
    private Disposable disposable;
    private final InAppMessagesManager inAppMessagesManager;
    private final SchedulersProvider schedulersProvider;

    @Inject
    public BlockingScreenPresenter(InAppMessagesManager inAppMessagesManager,
                                   SchedulersProvider schedulersProvider) {
        this.inAppMessagesManager = inAppMessagesManager;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public void onCreate(final BlockingScreenContract.View view) {
        disposable = inAppMessagesManager.getMessages()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(inAppMessages -> {
                    // Only index 0 is shown: three blocking messages show just the first, and an
                    // empty list ends the screen.
                    if (inAppMessages.getBlockingFlashMessages().size() > 0) {
                        view.showBlockingFlashMessage(inAppMessages.getBlockingFlashMessages().get(0).getContentUrl());
                    } else {
                        view.exit();
                    }
                }, throwable -> view.exit());
    }

    @Override
    public void onDestroy() {
        // The null check covers onDestroy without an earlier onCreate, which happens when the
        // activity restored an existing fragment and skipped loading.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}

/*
 * Holds the card being edited and at most one running repository operation between onViewCreated
 * and onViewDestroyed. Save checks the number, builds an updated copy and hands it to the
 * interactor; delete hands over the current card. Both go through run, which cancels any earlier
 * operation, shows progress, works on the io scheduler and reports back on the ui scheduler,
 * checking for a detached view first. The two error texts are read from resources once, at
 * construction.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards.edit;

import android.content.Context;

import com.taltatia.common.log.Hipster;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardViewModel;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.events.loyalty_cards.LoyaltyCardDeleted;
import com.taltatia.zenrorix.tracking.events.loyalty_cards.LoyaltyCardUpdated;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

/**
 * Saves a changed card number (typed or scanned) or deletes the card, and tracks both.
 */
public class EditMyCardPresenter implements EditMyCardContract.Presenter {

    private final EditMyCardContract.Interactor interactor;
    private final SchedulersProvider schedulersProvider;
    private final TrackingEventNotifier trackingEventNotifier;
    private final String updateErrorString;
    private final String deleteErrorString;

    private EditMyCardContract.View view;
    private MyCardViewModel card;
    /**
     * The one operation in flight; run replaces it and dispose clears it.
     */
    private Disposable disposable;

    EditMyCardPresenter(Context context, EditMyCardContract.Interactor interactor,
                        SchedulersProvider schedulersProvider, TrackingEventNotifier trackingEventNotifier) {
        this.interactor = interactor;
        this.schedulersProvider = schedulersProvider;
        this.trackingEventNotifier = trackingEventNotifier;
        updateErrorString = context.getString(R.string.loyalty_cards_update_card_error);
        deleteErrorString = context.getString(R.string.loyalty_cards_delete_card_error);
    }

    @Override
    public void onViewCreated(EditMyCardContract.View view, MyCardViewModel card) {
        this.view = view;
        this.card = card;
        view.showCard(card);
    }

    @Override
    public void onViewDestroyed() {
        dispose();
        view = null;
    }

    @Override
    public void onSaveClicked(String cardNumber, String barcodeFormat) {
        // A blank number such as "   " is refused before any work, and only the error is shown.
        if (cardNumber == null || cardNumber.trim().isEmpty()) {
            view.showCardNumberError();
            return;
        }
        // A scanned save carries its new format. A typed save passes null, so the card keeps its
        // earlier format.
        final MyCardViewModel updated = MyCardViewModel.createFromPrototype(card, cardNumber,
                barcodeFormat != null ? barcodeFormat : card.getBarcodeFormat());
        run(interactor.updateMyCard(updated), () -> {
            // The held card changes only after the write succeeds, so after a failed save the next
            // save still starts from the stored card.
            card = updated;
            trackingEventNotifier.notifyEvent(new LoyaltyCardUpdated());
            if (view != null) {
                view.onCardUpdated();
            }
        }, updateErrorString);
    }

    @Override
    public void onCardScanned(String cardNumber, String barcodeFormat) {
        // Only the number is shown; the format stays in the fragment, which sends it with the next
        // save.
        view.showCardNumber(cardNumber);
    }

    @Override
    public void onDeleteConfirmed() {
        // Captured before the call so that the tracking event names exactly the card handed to the
        // interactor.
        final MyCardViewModel deleted = card;
        run(interactor.deleteMyCard(deleted), () -> {
            trackingEventNotifier.notifyEvent(new LoyaltyCardDeleted(deleted));
            if (view != null) {
                view.onCardDeleted();
            }
        }, deleteErrorString);
    }

    private void run(Completable completable, Action onComplete, String errorString) {
        // Disposing first means that a second tap cancels the earlier operation, whose callbacks
        // then never run.
        dispose();
        view.showProgress();
        disposable = completable
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .doOnTerminate(() -> {
                    if (view != null) {
                        view.hideProgress();
                    }
                })
                .subscribe(onComplete, e -> {
                    // A failure is logged and shown; the held card is left as it was.
                    Hipster.e(e, "editing the card failed").send();
                    if (view != null) {
                        view.showError(errorString);
                    }
                });
    }

    private void dispose() {
        // With nothing running this does nothing, and disposable is always null afterwards.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }
}

/*
 * Drives the add-card screen: each click handler checks the card name or number, sends a tracking
 * event, builds a LoyaltyProgramViewModel and hands it to addCard, which runs the interactor's
 * save on the io scheduler and reports the outcome to the view on the ui scheduler. The view and
 * the one pending save are shared state. onViewCreated must come before any click, and
 * onViewDestroyed disposes the save and drops the view.
 */
package com.taltatia.zenrorix.loyaltycards.add.enter_details;

import android.content.Context;

import com.taltatia.common.log.Hipster;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.loyaltycards.add.LoyaltyProgramViewModel;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.events.CustomLoyaltyCardCreateTapped;
import com.taltatia.zenrorix.tracking.events.loyalty_cards.LoyaltyCardCreateSuccess;
import com.taltatia.zenrorix.tracking.events.loyalty_cards.LoyaltyProgramCardCreateTapped;
import com.taltatia.zenrorix.tracking.events.loyalty_cards.LoyaltyProgramCardScanned;

import io.reactivex.disposables.Disposable;

import java.util.Collections;

/**
 * Checks the entered details, stores the new card and reports the flow's steps to tracking.
 */
public class NewCardPresenter implements NewCardContract.Presenter {

    private final NewCardContract.Interactor interactor;
    private final SchedulersProvider schedulersProvider;
    private final TrackingEventNotifier trackingEventNotifier;
    /**
     * Read once from resources at construction, so the error callback needs no Context.
     */
    private final String addCardErrorString;

    private NewCardContract.View view;
    /**
     * The save in flight, if any; a new save or the view's destruction disposes it.
     */
    private Disposable disposable;

    NewCardPresenter(Context context, NewCardContract.Interactor interactor,
                     SchedulersProvider schedulersProvider, TrackingEventNotifier trackingEventNotifier) {
        this.interactor = interactor;
        this.schedulersProvider = schedulersProvider;
        this.trackingEventNotifier = trackingEventNotifier;
        addCardErrorString = context.getString(R.string.loyalty_cards_add_card_error);
    }

    @Override
    public void onViewCreated(NewCardContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewDestroyed() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
        view = null;
    }

    @Override
    public void onAddCardClicked(LoyaltyProgramViewModel program, String cardNumber, String barcodeFormat) {
        // A blank number, such as "   ", stops here with no tracking event and no save.
        if (isBlank(cardNumber)) {
            view.showCardNumberError();
            return;
        }
        // A program without a name is tracked under the empty string.
        String programName = program.getName();
        trackingEventNotifier.notifyEvent(new LoyaltyProgramCardCreateTapped(
                programName != null ? programName : "", program.getLoyaltyProgramId(), cardNumber));
        // A typed-in number keeps the program's barcode format; a scanned one brings its own.
        LoyaltyProgramViewModel card = barcodeFormat == null
                ? LoyaltyProgramViewModel.createFromPrototype(program, cardNumber)
                : LoyaltyProgramViewModel.createFromPrototype(program, cardNumber, barcodeFormat);
        addCard(card, false);
    }

    @Override
    public void onAddCustomCardClicked(String cardName, String cardNumber, String cardColor, String barcodeFormat) {
        if (isBlank(cardName)) {
            view.showCardNameError();
            return;
        }
        if (isBlank(cardNumber)) {
            view.showCardNumberError();
            return;
        }
        // The name is checked before the number, so when both are blank only the name error shows.
        trackingEventNotifier.notifyEvent(new CustomLoyaltyCardCreateTapped(cardName, cardNumber, cardColor));
        // A custom card belongs to no program and no retailer.
        addCard(new LoyaltyProgramViewModel(null, cardName, null, cardColor, Collections.emptyList(),
                cardNumber, barcodeFormat, null), true);
    }

    @Override
    public void onCardScanned(LoyaltyProgramViewModel program, String cardNumber, String barcodeFormat) {
        // A null program means a custom card, which sends no scan event; in both cases the scanned
        // number is only put into the view's field and nothing is saved.
        if (program != null) {
            trackingEventNotifier.notifyEvent(new LoyaltyProgramCardScanned(
                    LoyaltyProgramViewModel.createFromPrototype(program, cardNumber, barcodeFormat)));
        }
        view.showCardNumber(cardNumber);
    }

    private void addCard(LoyaltyProgramViewModel card, boolean isCustom) {
        // Disposing the earlier save keeps its result from reaching the view once a second tap
        // starts a new one.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        view.showProgress();
        // The save runs on the io scheduler and both callbacks run on the ui scheduler, where the
        // view may be touched.
        disposable = interactor.addCard(card, isCustom)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(recordId -> {
                    // The success event is sent before the view check, so it does not depend on a
                    // view being attached.
                    trackingEventNotifier.notifyEvent(new LoyaltyCardCreateSuccess(card.getCardNumber()));
                    if (view != null) {
                        view.hideProgress();
                        view.showCardAdded(recordId);
                    }
                }, e -> {
                    // On failure the view gets the fixed string read in the constructor, not the
                    // exception's message.
                    Hipster.e(e, "addCard failed").send();
                    if (view != null) {
                        view.hideProgress();
                        view.showError(addCardErrorString);
                    }
                });
    }

    /**
     * Null, empty and whitespace-only text all count as blank; " 12 " does not, and callers pass
     * it on untrimmed.
     */
    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}

/*
 * Drives the loyalty cards list screen: on resume it shows cards from local storage first, then
 * starts a server sync whose result replaces them, and on a confirmed delete it removes the card
 * and syncs again. Every interactor stream runs on the io scheduler and is observed on the ui
 * scheduler, so view calls and mapToViewModel run on the ui thread. onViewCreated must come first,
 * because later methods and callbacks call the stored view. The field disposable holds the latest
 * subscription and disposables collects syncs and deletes, and onViewDestroyed disposes both.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards;

import android.content.Context;

import com.amazonaws.mobileconnectors.cognito.exceptions.NetworkException;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.tracking.platforms.crashalytics.SyncException;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.loyaltycards.MyCardMapper;
import com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardEntity;
import com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyProgramEntity;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.events.loyalty_cards.LocalLoyaltyCardsListLoaded;
import com.taltatia.zenrorix.tracking.events.loyalty_cards.LoyaltyCardDeleted;
import com.taltatia.zenrorix.tracking.events.loyalty_cards.MyLoyaltyCardFromListTapped;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class MyCardsPresenter implements MyCardsContract.Presenter {

    private final MyCardsContract.Interactor interactor;
    private final SchedulersProvider schedulersProvider;
    private final TrackingEventNotifier trackingEventNotifier;
    private final String broshureCountString;

    private MyCardsContract.View view;
    /**
     * Latest subscription: the local load from getMyCards until its success replaces it with the
     * sync started there, or the sync started by refresh.
     */
    private io.reactivex.disposables.Disposable disposable;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    MyCardsPresenter(final Context context,
                     final MyCardsContract.Interactor interactor,
                     final SchedulersProvider schedulersProvider,
                     final TrackingEventNotifier trackingEventNotifier) {
        this.interactor = interactor;
        this.schedulersProvider = schedulersProvider;
        this.trackingEventNotifier = trackingEventNotifier;
        broshureCountString = context.getString(R.string.my_loyatlty_cards_broshure_count);
    }

    @Override
    public void onViewCreated(final MyCardsContract.View view) {
        this.view = view;
    }

    @Override
    public void onResume() {
        getMyCards();
    }

    private void getMyCards() {
        // The progress shown here is hidden by the local success or error callback.
        view.showProgress();
        disposable = interactor.getMyLocalLoyaltyCards()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .map(loyaltyCardEntities -> mapToViewModel(loyaltyCardEntities))
                .doOnSuccess(myCardViewModels -> {
                    // sync cards from server after getting items from local storage
                    view.showSyncInProgress();
                    // doOnSuccess runs before the subscriber's success callback, so the sync
                    // starts and its indicator shows before the local list is displayed; the
                    // sync's subscription overwrites disposable, which held the local one.
                    disposable = syncCardsFromServer();
                    disposables.add(disposable);
                })
                .subscribe(getLocalOnNextAction(), getLocalErrorAction());
    }

    @Override
    public void onViewDestroyed() {
        // Needs a prior onResume or refresh, since before that disposable is null. Syncs and
        // deletes are disposed as well as the subscription last stored in disposable.
        disposables.clear();
        disposable.dispose();
        disposable = null;
    }

    @Override
    public void onItemSelected(final MyCardViewModel card) {
        trackingEventNotifier.notifyEvent(new MyLoyaltyCardFromListTapped(card));
        view.showCardDetail(card);
    }

    @Override
    public void refresh() {
        view.showSyncInProgress();
        disposable = syncCardsFromServer();
        disposables.add(disposable);
    }

    @Override
    public void onDeleteConfirmed(final MyCardViewModel card) {
        view.showProgress();
        final long retailerId;
        // Only the first retailer is sent, and its id must be a decimal string for Long.parseLong,
        // e.g. "42" gives 42; a card without retailers sends -1.
        if (card.getRetailers().size() > 0) {
            retailerId = Long.parseLong(card.getRetailers().get(0).getId());
        } else {
            retailerId = -1;
        }
        // doOnTerminate hides the progress on both success and error, before the subscriber runs.
        disposables.add(interactor.deleteMyCard(card.getRecordId(), retailerId, card.isCustomCard())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .doOnTerminate(() -> view.hideProgress())
                .subscribe(() -> {
                    // Syncing again lets the server list, without the deleted card, replace the
                    // shown one.
                    refresh();
                    trackingEventNotifier.notifyEvent(new LoyaltyCardDeleted(card));
                }, throwable -> {
                    // Only the failure's message reaches the view; nothing is logged here.
                    view.showError(throwable.getMessage());
                }));
    }

    private Disposable syncCardsFromServer() {
        // Shows no indicator itself; callers show the sync indicator first and store the returned
        // subscription.
        return interactor.getMyLoyaltyCardsAfterSync()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .map(loyaltyCardEntities -> mapToViewModel(loyaltyCardEntities))
                .subscribe(getSyncOnNextAction(), getSyncErrorAction());
    }

    private List<MyCardViewModel> mapToViewModel(final List<LoyaltyCardEntity> loyaltyCardEntities) {
        // blockingGet returns at once on the caller's thread, the ui scheduler here, because just
        // and fromIterable emit synchronously; an empty input yields an empty list.
        return Flowable.just(loyaltyCardEntities)
                .flatMap(Flowable::fromIterable)
                .map(loyaltyCardEntity -> {
                    final LoyaltyProgramEntity loyaltyProgramEntity = loyaltyCardEntity.getLoyaltyProgram();
                    String barcodeFormat = loyaltyCardEntity.getBarcodeFormat();
                    // A card with no barcode format falls back to
                    // MyCardMapper.DEFAULT_BARCODE_FORMAT.
                    barcodeFormat = barcodeFormat == null ? MyCardMapper.DEFAULT_BARCODE_FORMAT : barcodeFormat;
                    // The program's isCustom value is an int where 1 means custom; the last
                    // constructor argument is always null here.
                    return new MyCardViewModel(loyaltyProgramEntity.isCustom() == 1,
                            loyaltyCardEntity.getRecordId(),
                            loyaltyProgramEntity.getLoyaltyProgramName(),
                            loyaltyProgramEntity.getImageUrl(),
                            loyaltyProgramEntity.getImageBgColor(),
                            loyaltyProgramEntity.getLoyaltyProgramId(),
                            loyaltyCardEntity.getCardNumber(),
                            loyaltyProgramEntity.getRetailers(),
                            barcodeFormat,
                            null);
                }).toList().blockingGet();
    }

    private Consumer<List<MyCardViewModel>> getLocalOnNextAction() {
        return myCardViewModels -> {
            // Clears the progress that getMyCards showed.
            view.hideProgress();
            showCards(myCardViewModels);
            // send tracking information about list of cards
            trackingEventNotifier.notifyEvent(new LocalLoyaltyCardsListLoaded(myCardViewModels));
        };
    }

    private Consumer<List<MyCardViewModel>> getSyncOnNextAction() {
        return myCardViewModels -> {
            view.hideSyncInProgress();
            showCards(myCardViewModels);
        };
    }

    private Consumer<Throwable> getLocalErrorAction() {
        return throwable -> {
            // doOnSuccess never ran after a local failure, so no sync starts; the screen is left
            // empty with both indicators hidden.
            Hipster.e(throwable, "Can not fetch my cards").send();
            view.showGenericCardLoadError();
            view.showEmptyView();
            view.hideProgress();
            view.hideSyncInProgress();
        };
    }

    private Consumer<Throwable> getSyncErrorAction() {
        return throwable -> {
            // Both indicators are hidden whether the sync came from getMyCards or refresh.
            view.hideProgress();
            view.hideSyncInProgress();
            view.showCardSyncError();
            // Network failures are logged as they are; any other error is wrapped in SyncException
            // first.
            if (!(throwable instanceof NetworkException)) {
                Hipster.e(new SyncException("Failed syncing cards from server", throwable));
            } else {
                Hipster.e(throwable, "Failed syncing cards from server");
            }
        };
    }

    private void showCards(List<MyCardViewModel> myCardViewModels) {
        // A null or empty list shows only the empty view; otherwise the list view replaces it.
        if (myCardViewModels == null || myCardViewModels.isEmpty()) {
            view.showEmptyView();
        } else {
            view.hideEmptyView();
            view.showListView();
            view.showMyLoyaltyCards(myCardViewModels);
        }
    }
}

/*
 * Loads and holds the card shown by a MyCardContract.View and sends edit actions to the matching
 * edit screen. The view calls one of the two onViewCreated variants first. That call stores the
 * view and then shows a given custom card, fetches a card by record id, or subscribes to a card
 * found after sync by its number and program id. Each fetch result replaces myCardViewModel and is
 * shown on the view. All subscriptions go into one CompositeDisposable, which onStop clears.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards.detail;

import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardViewModel;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MyCardPresenter implements MyCardContract.Presenter {

    private final MyCardContract.Interactor interactor;
    private MyCardContract.View view;
    private MyCardViewModel myCardViewModel;
    private final CompositeDisposable compositeDisposable;
    private final SchedulersProvider schedulersProvider;

    MyCardPresenter(final MyCardContract.Interactor interactor, final SchedulersProvider schedulersProvider) {
        this.interactor = interactor;
        this.schedulersProvider = schedulersProvider;
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onViewCreated(final MyCardContract.View view, final MyCardViewModel myCardViewModel, final String loyaltyCardViewModelId, final boolean isChangingConfig, final boolean isDbLoadFinished) {
        this.view = view;
        this.myCardViewModel = myCardViewModel;

        // On a configuration change only the references are refreshed, and no load starts.
        if (isChangingConfig)
            return;

        if (myCardViewModel != null) {
            // Custom cards are shown from the given model as they are, while other cards are
            // reloaded by their record id.
            if (myCardViewModel.isCustomCard()) {
                view.showMyCardDetail(myCardViewModel);
            } else {
                getMyCard(myCardViewModel.getRecordId());
            }
        } else if (loyaltyCardViewModelId != null && !loyaltyCardViewModelId.isEmpty()) {
            view.showProgress();
            getMyCard(loyaltyCardViewModelId);
        }

    }

    @Override
    public void onViewCreated(final MyCardContract.View view, final String loyaltyCardNumber, final String loyaltyProgramId, final boolean isChangingConfig, final boolean isDbLoadFinished) {
        this.view = view;
        view.showProgress();

        if (isChangingConfig)
            return;

        // No schedulers are set on this chain, unlike in getMyCard, so it runs on whatever threads
        // the interactor's stream uses.
        final Disposable disposable = interactor.getMyCardAfterSync(loyaltyCardNumber, loyaltyProgramId)
                .subscribe(
                        (MyCardViewModel syncedCard) -> {
                            view.hideProgress();
                            if (syncedCard != null) {
                                myCardViewModel = syncedCard;
                                view.showMyCardDetail(myCardViewModel);
                            } else {
                                Hipster.e(new RuntimeException("Can not find card"));
                            }
                        },
                        throwable -> {
                            view.hideProgress();
                            Hipster.e(throwable).send();
                        }
                );

        compositeDisposable.add(disposable);
    }

    @Override
    public void onEditCardClicked() {
        // Both branches show the close icon first, and only the edit screen that opens differs by
        // card kind.
        if (view != null && myCardViewModel != null) {
            if (myCardViewModel.isCustomCard()) {
                view.showCloseEditIcon();
                view.openEditCustomCardScreen(myCardViewModel);
            } else {
                view.showCloseEditIcon();
                view.openEditCardScreen(myCardViewModel);
            }
        }
    }

    @Override
    public void onCloseEditCardClicked() {
        if (view != null && myCardViewModel != null) {
            view.showEditIcon();
            // Closing edit fetches the card again by record id, so the shown data is read anew
            // from the interactor.
            getMyCard(myCardViewModel.getRecordId());
        }
    }

    @Override
    public void onStop() {
        if (compositeDisposable != null) {
            // clear() disposes every pending load but leaves the container usable, so a later
            // onViewCreated can add new subscriptions.
            compositeDisposable.clear();
        }
    }

    private void getMyCard(final String recordId) {
        // Without a view, nothing is fetched and no progress state changes.
        if (view != null) {
            final Disposable disposable = interactor
                    .getMyCard(recordId)
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe(viewModel -> {
                                view.hideProgress();
                                myCardViewModel = viewModel;
                                view.showMyCardDetail(myCardViewModel);
                            }, throwable -> {
                                Hipster.e(throwable, "Can not fetch my card").send();
                                view.hideProgress();
                            }
                    );
            compositeDisposable.add(disposable);
        }
    }
}

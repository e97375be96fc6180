/*
 * Declares the three roles of the my-cards screen. The View is implemented by the fragment, and
 * the Presenter receives the fragment's lifecycle and user events. The Interactor supplies card
 * entities to the presenter as RxJava Single and Completable streams.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards;

import com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Public interface of {@link MyCardsFragment}, its presenter and its interactor.
 */
public interface MyCardsContract {

    /**
     * The fragment (view) contract.
     */
    interface View {

        void showProgress();

        void hideProgress();

        /**
         * The sync indicator is separate from the list progress that showProgress and hideProgress
         * control.
         */
        void hideSyncInProgress();

        void showSyncInProgress();

        void showError(String error);

        void showGenericCardLoadError();

        void showCardSyncError();

        void showMyLoyaltyCards(List<MyCardViewModel> cardList);

        void hideEmptyView();

        void showListView();

        void showEmptyView();

        void showCardDetail(MyCardViewModel card);

    }

    /**
     * Presenter handles logic to retrieve and process necessary data.
     */
    interface Presenter {

        void refresh();

        /**
         * Hands the presenter the view it will drive; onViewDestroyed ends that link.
         */
        void onViewCreated(View view);

        void onViewDestroyed();

        void onResume();

        void onItemSelected(MyCardViewModel card);

        void onDeleteConfirmed(MyCardViewModel card);
    }


    /**
     * Data access for the presenter: a local-only card list, a card list fetched after a sync, and
     * card deletion.
     */
    interface Interactor {

        Single<List<LoyaltyCardEntity>> getMyLocalLoyaltyCards();

        Single<List<LoyaltyCardEntity>> getMyLoyaltyCardsAfterSync();

        /**
         * A card is addressed by its channel id, its loyalty program id and whether it is a custom
         * card.
         */
        Completable deleteMyCard(String channelId, long loyaltyProgramId, boolean custom);

    }

}

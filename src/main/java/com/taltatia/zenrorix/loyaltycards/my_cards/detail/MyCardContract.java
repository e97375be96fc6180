/*
 * Describes the single-card screen as three roles. The View shows progress, the card, the edit or
 * close-edit icon, and opens one of two edit screens. The Presenter receives view creation, the
 * edit-icon clicks and onStop. The Interactor returns the card as a Single.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards.detail;

import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardViewModel;

import io.reactivex.Single;

/**
 * The screen of one of the user's loyalty cards, with its edit actions.
 */
public interface MyCardContract {

    interface View {

        void showProgress();

        void hideProgress();

        void showMyCardDetail(MyCardViewModel myCardViewModel);

        void showEditIcon();

        void showCloseEditIcon();

        void openEditCardScreen(MyCardViewModel myCardViewModel);

        void openEditCustomCardScreen(MyCardViewModel myCardViewModel);
    }

    interface Presenter {

        void onViewCreated(View view, MyCardViewModel myCardViewModel, String loyaltyCardViewModelId, boolean isChangingConfig, boolean isDbLoadFinished);

        /**
         * This overload identifies the card by its number and program id instead of by a ready
         * view model and record id.
         */
        void onViewCreated(View view, String loyaltyCardNumber, String loyaltyProgramId, boolean isChangingConfig, boolean isDbLoadFinished);

        void onEditCardClicked();

        void onCloseEditCardClicked();

        void onStop();
    }

    interface Interactor {

        Single<MyCardViewModel> getMyCard(String recordId);

        Single<MyCardViewModel> getMyCardAfterSync(String loyaltyCardNumber, String loyaltyProgramId);
    }
}

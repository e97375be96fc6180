package com.taltatia.zenrorix.loyaltycards.add.enter_details;

import com.taltatia.zenrorix.loyaltycards.add.LoyaltyProgramViewModel;

import io.reactivex.Single;

/**
 * Entering the details of a new card, for a program from the list or a custom card.
 */
public interface NewCardContract {

    interface View {

        void showProgress();

        void hideProgress();

        /**
         * The entered card number is empty.
         */
        void showCardNumberError();

        /**
         * The custom card's name is empty.
         */
        void showCardNameError();

        void showError(String error);

        void showCardNumber(String cardNumber);

        /**
         * The card was stored under cardRecordId.
         */
        void showCardAdded(String cardRecordId);
    }

    interface Presenter {

        void onViewCreated(View view);

        void onViewDestroyed();

        /**
         * barcodeFormat is null for a number typed in by hand.
         */
        void onAddCardClicked(LoyaltyProgramViewModel program, String cardNumber, String barcodeFormat);

        void onAddCustomCardClicked(String cardName, String cardNumber, String cardColor, String barcodeFormat);

        /**
         * program is null for a custom card.
         */
        void onCardScanned(LoyaltyProgramViewModel program, String cardNumber, String barcodeFormat);
    }

    interface Interactor {

        /**
         * Stores the card and emits its new record id.
         */
        Single<String> addCard(LoyaltyProgramViewModel card, boolean isCustom);
    }
}

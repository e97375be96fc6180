package com.taltatia.zenrorix.loyaltycards.my_cards.edit;

import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardViewModel;

import io.reactivex.Completable;

/**
 * Changing the number of one of the user's cards, or deleting the card.
 */
public interface EditMyCardContract {

    interface View {

        void showProgress();

        void hideProgress();

        void showCard(MyCardViewModel card);

        void showCardNumber(String cardNumber);

        void showCardNumberError();

        void showError(String error);

        void onCardUpdated();

        void onCardDeleted();
    }

    interface Presenter {

        void onViewCreated(View view, MyCardViewModel card);

        void onViewDestroyed();

        /**
         * barcodeFormat is null for a number typed in by hand; the card then keeps its format.
         */
        void onSaveClicked(String cardNumber, String barcodeFormat);

        void onCardScanned(String cardNumber, String barcodeFormat);

        void onDeleteConfirmed();
    }

    interface Interactor {

        Completable updateMyCard(MyCardViewModel card);

        Completable deleteMyCard(MyCardViewModel card);
    }
}

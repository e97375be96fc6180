/*
 * Groups the view, presenter and interactor interfaces of the card detail fragment. The presenter
 * starts from either a stored card's record id or a card number plus loyalty program id, and the
 * interactor supplies the matching card as an RxJava Single.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards.detail;

import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardViewModel;
import com.google.zxing.BarcodeFormat;

import io.reactivex.Single;

public interface MyCardDetailContract {

    interface View {
        void showError(String message);
        void hideProgress();
        void setBrandColor(String brandColor);
        void setImageUrl(String imageUrl);
        /**
         * Receives the card number, the barcode format and the target width and height in pixels,
         * as computed by the presenter.
         */
        void generateCodeImage(String code, BarcodeFormat barcodeFormat, int width, int height);
        void showCardBrochures(String retailerName);
        void showBrochuresLink();
    }

    interface Presenter {
        void onViewCreated(View view, String myCardRecordId);
        void onViewCreated(View view, String cardNumber, String loyaltyProgramId);
        void onShowBrochuresClicked();
        void onDestroyView();
    }

    interface Interactor {
        Single<MyCardViewModel> getMyCard(String myCardRecordId);
        /**
         * Lookup by card number and program id instead of a record id.
         */
        Single<MyCardViewModel> getMyNonCustomCard(String cardNumber, String loyaltyProgramId);
    }

}

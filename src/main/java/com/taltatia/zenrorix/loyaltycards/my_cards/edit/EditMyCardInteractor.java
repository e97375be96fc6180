/*
 * Turns a card's view model back into repository calls. updateMyCard rebuilds the card and its
 * program from the view model's fields and writes them under the record id. deleteMyCard removes
 * the card by record id together with an id taken from its retailers and the custom flag. Both
 * return Completables for the presenter to subscribe to.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards.edit;

import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardViewModel;
import com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardEntity;
import com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardsRepository;
import com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyProgramEntity;

import io.reactivex.Completable;

/**
 * Writes a changed card back under its record id, or removes it.
 */
public class EditMyCardInteractor implements EditMyCardContract.Interactor {

    private final LoyaltyCardsRepository repository;

    EditMyCardInteractor(LoyaltyCardsRepository repository) {
        this.repository = repository;
    }

    @Override
    public Completable updateMyCard(MyCardViewModel card) {
        // Every field is copied from the view model, so the stored program takes whatever name,
        // images, retailers and authentication method the view model holds.
        LoyaltyCardEntity entity = new LoyaltyCardEntity.Builder()
                .recordId(card.getRecordId())
                .cardNumber(card.getCardNumber())
                .barcodeFormat(card.getBarcodeFormat())
                .loyaltyProgram(new LoyaltyProgramEntity.Builder()
                        .loyaltyProgramId(card.getLoyaltyProgramId())
                        .loyaltyProgramName(card.getName())
                        .isCustom(card.isCustomCard() ? LoyaltyProgramEntity.IS_CUSTOM : LoyaltyProgramEntity.IS_NOT_CUSTOM)
                        .imageUrl(card.getImageUrl())
                        .imageBgColor(card.getImageBgColor())
                        .retailers(card.getRetailers())
                        .authenticationMethod(card.getAuthenticationMethod())
                        .build())
                .build();
        return repository.updateMyCard(card.getRecordId(), entity);
    }

    /**
     * Passes the first retailer's id as the program id, or -1 without retailers, as the cards list
     * does.
     */
    @Override
    public Completable deleteMyCard(MyCardViewModel card) {
        // If the first retailer's id is "42", 42 is passed; with no retailers, -1 is passed. The
        // parsing runs inside defer, so a non-numeric id becomes an error of the returned
        // Completable when it is subscribed, not an exception from this call.
        return Completable.defer(() -> {
            final long retailerId = card.getRetailers().isEmpty()
                    ? -1
                    : Long.parseLong(card.getRetailers().get(0).getId());
            return repository.deleteMyCard(card.getRecordId(), retailerId, card.isCustomCard());
        });
    }
}

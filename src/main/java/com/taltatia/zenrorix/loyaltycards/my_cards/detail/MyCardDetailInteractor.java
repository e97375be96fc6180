/*
 * Loads one of the user's cards from the repository and turns the stored entity into a
 * MyCardViewModel with the injected mapper. The card is looked up either by record id or by card
 * number and program id.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards.detail;

import com.taltatia.zenrorix.loyaltycards.IMyCardMapper;
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardViewModel;
import com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardsRepository;

import io.reactivex.Single;

public class MyCardDetailInteractor implements MyCardDetailContract.Interactor {

    private final LoyaltyCardsRepository repository;
    private final IMyCardMapper cardMapper;

    MyCardDetailInteractor(LoyaltyCardsRepository repository, IMyCardMapper cardMapper) {
        this.repository = repository;
        this.cardMapper = cardMapper;
    }

    @Override
    public Single<MyCardViewModel> getMyCard(String myCardRecordId) {
        // The mapper runs only on an emitted entity; a repository error reaches the subscriber
        // unmapped.
        return repository.getMyCard(myCardRecordId)
                .map(cardMapper::map);
    }

    /**
     * The user's card with this number in the given (non-custom) program; fails with
     * NoSuchElementException when the user has none.
     */
    @Override
    public Single<MyCardViewModel> getMyNonCustomCard(String cardNumber, String loyaltyProgramId) {
        // map runs only after toSingle has produced a card, so the mapper never sees an empty
        // result.
        return repository.getMyNonCustomCard(cardNumber, loyaltyProgramId)
                .toSingle()
                .map(cardMapper::map);
    }
}

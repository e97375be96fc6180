/*
 * Looks up one of the user's cards for the detail screen and maps it to a MyCardViewModel with a
 * mapper it builds itself. A lookup by record id goes straight to the repository. A lookup by
 * number and program scans the full list the repository returns after a sync.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards.detail;

import com.taltatia.zenrorix.loyaltycards.MyCardMapper;
import com.taltatia.zenrorix.loyaltycards.my_cards.MyCardViewModel;
import com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardsRepository;

import io.reactivex.Observable;
import io.reactivex.Single;

public class MyCardInteractor implements MyCardContract.Interactor {

    private final LoyaltyCardsRepository repository;
    private final MyCardMapper cardMapper = new MyCardMapper();

    MyCardInteractor(LoyaltyCardsRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<MyCardViewModel> getMyCard(String recordId) {
        return repository.getMyCard(recordId)
                .map(cardMapper::map);
    }

    /**
     * The user's card with this number in this program, after the cards were synced; fails with
     * NoSuchElementException when there is none.
     */
    @Override
    public Single<MyCardViewModel> getMyCardAfterSync(String loyaltyCardNumber, String loyaltyProgramId) {
        // The list is flattened into single cards and the first card that matches both values
        // wins. For program "p1" and number "123", a card in p1 numbered "124" is skipped. A card
        // with no program never matches, and neither does any card when an argument is null, so
        // those cases end in the NoSuchElementException from firstOrError.
        return repository.getMyCardsAfterSync()
                .flatMapObservable(Observable::fromIterable)
                .filter(card -> card.getLoyaltyProgram() != null
                        && loyaltyProgramId != null
                        && loyaltyProgramId.equals(card.getLoyaltyProgram().getLoyaltyProgramId())
                        && loyaltyCardNumber != null
                        && loyaltyCardNumber.equals(card.getCardNumber()))
                .firstOrError()
                .map(cardMapper::map);
    }
}

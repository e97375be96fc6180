/*
 * Supplies the chooser's program list by passing the repository's available loyalty cards straight
 * through, with no filtering or mapping here.
 */
package com.taltatia.zenrorix.loyaltycards.add.list;

import com.taltatia.zenrorix.api.loyalty_cards.LoyaltyProgram;
import com.taltatia.zenrorix.loyaltycards.IMyCardMapper;
import com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardsRepository;

import io.reactivex.Single;

import java.util.List;

public class LoyaltyProgramsInteractor implements LoyaltyProgramsContract.Interactor {

    private final LoyaltyCardsRepository repository;
    private final IMyCardMapper cardMapper;

    LoyaltyProgramsInteractor(LoyaltyCardsRepository repository, IMyCardMapper cardMapper) {
        this.repository = repository;
        this.cardMapper = cardMapper;
    }

    /**
     * Returns the repository's Single unchanged, so its errors and scheduling reach the presenter
     * as they are.
     */
    @Override
    public Single<List<LoyaltyProgram>> getAvailableCards() {
        return repository.getAllAvailableLoyaltyCards();
    }
}

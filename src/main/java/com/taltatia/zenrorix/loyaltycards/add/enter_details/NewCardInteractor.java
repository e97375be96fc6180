package com.taltatia.zenrorix.loyaltycards.add.enter_details;

import com.taltatia.zenrorix.loyaltycards.IMyCardMapper;
import com.taltatia.zenrorix.loyaltycards.add.LoyaltyProgramViewModel;
import com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardsRepository;

import io.reactivex.Single;

/**
 * Stores a new card: the mapper gives it a fresh record id, the repository keeps it under that id.
 */
public class NewCardInteractor implements NewCardContract.Interactor {

    private final LoyaltyCardsRepository repository;
    private final IMyCardMapper cardMapper;

    NewCardInteractor(LoyaltyCardsRepository repository, IMyCardMapper cardMapper) {
        this.repository = repository;
        this.cardMapper = cardMapper;
    }

    @Override
    public Single<String> addCard(LoyaltyProgramViewModel card, boolean isCustom) {
        // The record id stands as the repository's identifier, as in MyCardsContract.deleteMyCard.
        return cardMapper.mapToAdd(card, isCustom)
                .flatMap(entity -> repository.addMyCard(entity.getRecordId(), entity)
                        .toSingleDefault(entity.getRecordId()));
    }
}

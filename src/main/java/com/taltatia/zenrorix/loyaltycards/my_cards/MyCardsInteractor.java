/*
 * Supplies the my-cards screen with cards from LoyaltyCardsRepository and passes deletion straight
 * through to it. Both list methods run the same pipeline on their source list: split it into
 * single entities, drop invalid ones, sort by program name and collect them back into a list. An
 * empty source yields an empty list.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards;

import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardEntity;
import com.taltatia.zenrorix.repository.loyalty_cards.LoyaltyCardsRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class MyCardsInteractor implements MyCardsContract.Interactor {

    private final LoyaltyCardsRepository repository;

    MyCardsInteractor(LoyaltyCardsRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<List<LoyaltyCardEntity>> getMyLocalLoyaltyCards() {
        // The repository's list is split into single items so each one can be filtered and sorted.
        return repository
                .getMyLocalCards()
                .flatMapObservable(Observable::fromIterable)
                .filter(this::isValid)
                .sorted(this::sortAlphabeticallyByName)
                .toList();
    }

    @Override
    public Single<List<LoyaltyCardEntity>> getMyLoyaltyCardsAfterSync() {
        // The pipeline matches getMyLocalLoyaltyCards; only the source differs, here the list the
        // repository returns after a sync.
        return repository
                .getMyCardsAfterSync()
                .flatMapObservable(Observable::fromIterable)
                .filter(this::isValid)
                .sorted(this::sortAlphabeticallyByName)
                .toList();
    }

    @Override
    public Completable deleteMyCard(String channelId, long loyaltyProgramId, boolean custom) {
        return repository
                .deleteMyCard(channelId, loyaltyProgramId, custom);
    }

    /**
     * A card passes only if both the image check and the number check hold. The number is not
     * checked once the image check fails.
     */
    private boolean isValid(LoyaltyCardEntity entity) {
        return isLoyaltyImageUrlPresent(entity) &&
                isCardNumberPresent(entity);
    }

    /**
     * Uses String.compareTo, which is case-sensitive. For example, "Zeta" sorts before "alpha"
     * because uppercase letters have lower char values.
     */
    private int sortAlphabeticallyByName(LoyaltyCardEntity loyaltyCardEntity,
                                         LoyaltyCardEntity otherLoyaltyCardEntity) {
        return loyaltyCardEntity.getLoyaltyProgram().getLoyaltyProgramName().compareTo(
                otherLoyaltyCardEntity.getLoyaltyProgram().getLoyaltyProgramName());
    }

    /**
     * Only non-custom cards (isCustom 0) need an image URL. For example, a card with isCustom 0
     * and URL "  " trims to length 0, so it is logged and rejected. The same URL on a card with
     * isCustom 1 passes.
     */
    private boolean isLoyaltyImageUrlPresent(LoyaltyCardEntity loyaltyCardEntity) {
        boolean isValid = true;
        if (loyaltyCardEntity.getLoyaltyProgram().isCustom() == 0
                && loyaltyCardEntity.getLoyaltyProgram().getImageUrl().trim().length() == 0) {
            Hipster.e("Invalid card! \n %s", loyaltyCardEntity.toString());
            isValid = false;
        }

        return isValid;
    }

    private boolean isCardNumberPresent(LoyaltyCardEntity loyaltyCardEntity) {
        String cardNumber = loyaltyCardEntity.getCardNumber();
        // Rejects null, empty and whitespace-only numbers, such as " ".
        return cardNumber != null && cardNumber.trim().length() > 0;
    }
}

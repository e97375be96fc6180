package com.taltatia.zenrorix.repository.loyalty_cards;

import com.taltatia.zenrorix.api.loyalty_cards.LoyaltyProgram;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Interface for local and remote access to loyalty cards data.
 */
public interface LoyaltyCardsRepository {

    /**
     * Has exactly one %s slot, so String.format needs at least one argument or it throws
     * MissingFormatArgumentException. Extra arguments are ignored.
     */
    String LOYALTY_CARDS_DATASET = "Loyalty-Cards-%s";

    /**
     * The anonymous TypeToken subclass keeps the generic arguments that erasure would otherwise
     * drop. This one describes a Map of String to String, not a list of LoyaltyProgram.
     */
    Type LOYALTY_PROGRAMS_TYPE = new TypeToken<Map<String, String>>() {}.getType();
    Type MY_LOYALTY_CARD_TYPE = new TypeToken<LoyaltyCardEntity>() {}.getType();

    /**
     * Adds a loyalty card.
     *
     * @param userIdentifier     identifier of the current user
     * @param loyaltyCardEntity data for the loyalty card that will be added
     */
    Completable addMyCard(String userIdentifier, LoyaltyCardEntity loyaltyCardEntity);

    /**
     * Updates a loyalty card.
     *
     * @param userIdentifier     identifier of the current user
     * @param loyaltyCardEntity data for the updated loyalty card
     */
    Completable updateMyCard(String userIdentifier, LoyaltyCardEntity loyaltyCardEntity);

    /**
     * Retrieves the list of loyalty cards from local and remote sources.
     *
     * @return the list of loyalty cards, both local and remote.
     */
    Single<List<LoyaltyCardEntity>> getMyCardsAfterSync();

    /**
     * Retrieves the list of loyalty cards from local (only) source.
     *
     * @return the list of loyalty cards, only local.
     */
    Single<List<LoyaltyCardEntity>> getMyLocalCards();

    /**
     * Fetches the list of available loyalty cards.
     *
     * @return all available loyalty cards
     */
    Single<List<LoyaltyProgram>> getAllAvailableLoyaltyCards();

    /**
     * Fetches a loyalty card by its number and loyalty program id.
     *
     * @param cardNumber the number of the card
     * @param loyaltyProgramId the loyalty program id associated with the card
     * @return the loyalty card, if there is one with this number for the requested loyalty program id
     */
    Maybe<LoyaltyCardEntity> getMyNonCustomCard(String cardNumber, String loyaltyProgramId);

    /**
     * Fetches a loyalty card by record id.
     *
     * @param recordId the loyalty card record id
     * @return the loyalty card
     */
    Single<LoyaltyCardEntity> getMyCard(String recordId);

    /**
     * Deletes a loyalty card.
     */
    Completable deleteMyCard(String userId, long loyaltyProgramId, boolean isCustom);
}

package com.taltatia.zenrorix.repository.loyalty_cards;

import android.content.Context;

import com.google.gson.Gson;
import com.taltatia.zenrorix.api.AppConfigApi;
import com.taltatia.zenrorix.api.loyalty_cards.LoyaltyProgram;
import com.taltatia.zenrorix.api.loyalty_cards.LoyaltyProgramsListApiReponse;
import com.taltatia.zenrorix.repository.login.CognitoRepository;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The user's loyalty cards live in one Cognito dataset per app (package name): one record per card,
 * keyed by the card's record id, holding the card as JSON. The programs a card can belong to come
 * from the app configuration.
 */
public class LoyaltyCardsRepositoryImpl implements LoyaltyCardsRepository {

    private final CognitoRepository cognitoRepository;
    private final AppConfigApi appConfigApi;
    private final String datasetName;
    private final Gson gson = new Gson();

    LoyaltyCardsRepositoryImpl(CognitoRepository cognitoRepository, AppConfigApi appConfigApi, Context context) {
        this.cognitoRepository = cognitoRepository;
        this.appConfigApi = appConfigApi;
        this.datasetName = String.format(LOYALTY_CARDS_DATASET, context.getPackageName());
    }

    @Override
    public Completable addMyCard(String userIdentifier, LoyaltyCardEntity loyaltyCardEntity) {
        return cognitoRepository.setValue(datasetName, loyaltyCardEntity.getRecordId(),
                gson.toJson(loyaltyCardEntity, MY_LOYALTY_CARD_TYPE), null);
    }

    @Override
    public Completable updateMyCard(String userIdentifier, LoyaltyCardEntity loyaltyCardEntity) {
        return addMyCard(userIdentifier, loyaltyCardEntity);
    }

    @Override
    public Single<List<LoyaltyCardEntity>> getMyCardsAfterSync() {
        return cognitoRepository.getValuesAfterSync(datasetName, null, null)
                .map(this::toCards);
    }

    @Override
    public Single<List<LoyaltyCardEntity>> getMyLocalCards() {
        return cognitoRepository.getValues(datasetName)
                .map(this::toCards);
    }

    @Override
    public Single<List<LoyaltyProgram>> getAllAvailableLoyaltyCards() {
        return appConfigApi.getAllLoyaltyPrograms()
                .map(LoyaltyProgramsListApiReponse::getLoyaltyPrograms);
    }

    @Override
    public Maybe<LoyaltyCardEntity> getMyNonCustomCard(String cardNumber, String loyaltyProgramId) {
        return getMyLocalCards()
                .flatMapObservable(Observable::fromIterable)
                .filter(card -> card.getLoyaltyProgram() != null
                        && card.getLoyaltyProgram().isCustom() == LoyaltyProgramEntity.IS_NOT_CUSTOM
                        && loyaltyProgramId.equals(card.getLoyaltyProgram().getLoyaltyProgramId())
                        && cardNumber.equals(card.getCardNumber()))
                .firstElement();
    }

    @Override
    public Single<LoyaltyCardEntity> getMyCard(String recordId) {
        return cognitoRepository.getValue(datasetName, recordId)
                .map(json -> gson.<LoyaltyCardEntity>fromJson(json, MY_LOYALTY_CARD_TYPE));
    }

    /**
     * The card is removed by its record id; the program id and the custom flag name the card the
     * user picked but are not needed to find its record.
     */
    @Override
    public Completable deleteMyCard(String userId, long loyaltyProgramId, boolean isCustom) {
        return cognitoRepository.removeValue(datasetName, userId);
    }

    /**
     * Records that are not cards (a removed record has a null value) are skipped.
     */
    private List<LoyaltyCardEntity> toCards(Map<String, String> records) {
        List<LoyaltyCardEntity> cards = new ArrayList<>();
        for (String json : records.values()) {
            if (json == null) continue;
            LoyaltyCardEntity card = gson.fromJson(json, MY_LOYALTY_CARD_TYPE);
            if (card != null) cards.add(card);
        }
        return cards;
    }
}

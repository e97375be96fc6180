package com.taltatia.zenrorix.api;

import com.taltatia.zenrorix.api.loyalty_cards.LoyaltyProgramsListApiReponse;
import com.taltatia.zenrorix.api.publisher.response.SeasonalityApiResponse;

import io.reactivex.Single;

/**
 * Configuration files served as static JSON next to the app's web content.
 */
public interface AppConfigApi {

    Single<SeasonalityApiResponse> getSeasonality();

    Single<LoyaltyProgramsListApiReponse> getAllLoyaltyPrograms();
}

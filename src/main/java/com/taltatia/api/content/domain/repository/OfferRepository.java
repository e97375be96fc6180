/*
 * Declares RxJava Single reads of the offers of a brochure, or of one offer by string id.
 */
package com.taltatia.api.content.domain.repository;

import com.taltatia.model.Offer;

import io.reactivex.Single;

import java.util.List;

public interface OfferRepository {
    Single<List<Offer>> getBrochureOffers(long brochureId);

    Single<Offer> get(String offerId);
}

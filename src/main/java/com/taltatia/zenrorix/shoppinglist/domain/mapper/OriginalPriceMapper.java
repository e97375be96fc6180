package com.taltatia.zenrorix.shoppinglist.domain.mapper;

import com.taltatia.zenrorix.repository.offers.model.Price;
import com.taltatia.zenrorix.util.Mapper;

/**
 * Maps a price to its original amount, falling back to
 * the minimum amount when no amount is set.
 */
public final class OriginalPriceMapper implements Mapper<Price, Double> {

    @Override
    public Double map(Price priceDto) {
        // A null price yields null. Otherwise amount is used, or minAmount when amount is null.
        // Example: amount null and minAmount 2.99 gives 2.99; both null give null.
        Double original = priceDto != null ? priceDto.getAmount() : null;
        return original != null ?
                original :
                priceDto != null ? priceDto.getMinAmount() : null;
    }
}

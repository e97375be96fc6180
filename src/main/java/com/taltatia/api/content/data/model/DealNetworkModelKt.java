package com.taltatia.api.content.data.model;

import com.taltatia.common.text.PriceFormatter;
import com.taltatia.model.Deal;
import com.taltatia.model.DealType;
import com.taltatia.model.Frequency;
import com.taltatia.model.Price;

import kotlin.jvm.internal.Intrinsics;

public final class DealNetworkModelKt {

    public static final Price getPrice(DealNetworkModel deal, PriceFormatter priceFormatter) {
        String currencyCode = deal.getCurrencyCode();
        // A missing currency code defaults to "EUR", both for formatting and in the returned
        // Price.
        String currencyCodeOrDefault = currencyCode == null ? "EUR" : currencyCode;
        Double min = deal.getMin();
        Double max = deal.getMax();
        String amountFormatted;
        if (min != null && max != null) {
            if (Double.compare(min.doubleValue(), max.doubleValue()) == 0) {
                amountFormatted = priceFormatter.formatPrice(min.doubleValue(), currencyCodeOrDefault);
            } else {
                String minFormatted = priceFormatter.formatPrice(min.doubleValue(), currencyCodeOrDefault);
                String maxFormatted = priceFormatter.formatPrice(max.doubleValue(), currencyCodeOrDefault);
                // For min 2.0 and max 4.0 the text is the formatted min, then " - ", then the
                // formatted max.
                amountFormatted = minFormatted + " - " + maxFormatted;
            }
        } else if (min != null) {
            amountFormatted = priceFormatter.formatPrice(min.doubleValue(), currencyCodeOrDefault);
        } else if (max != null) {
            amountFormatted = priceFormatter.formatPrice(max.doubleValue(), currencyCodeOrDefault);
        } else {
            // With neither min nor max the deal has no price, and null is returned.
            return null;
        }
        // A range is given when min and max differ; otherwise min is the single amount
        boolean isRange = !Intrinsics.areEqual(max, min);
        // A missing bound also counts as a range. Min 5.0 with max null gives amount null,
        // minAmount 5.0 and maxAmount null, while min and max both 5.0 give amount 5.0 with both
        // bounds null.
        Double amount = min != null && !isRange ? min : null;
        Double minAmount = min != null && isRange ? min : null;
        Double maxAmount = max != null && isRange ? max : null;
        return new Price(currencyCodeOrDefault, amountFormatted, amount, minAmount, maxAmount);
    }

    public static final Deal toDomain(DealNetworkModel deal, PriceFormatter priceFormatter) {
        DealType dealType;
        switch (deal.getType()) {
            case "REGULAR_PRICE":
                dealType = DealType.REGULAR_PRICE;
                break;
            case "SPECIAL_PRICE":
                dealType = DealType.SPECIAL_PRICE;
                break;
            case "SALES_PRICE":
                dealType = DealType.SALES_PRICE;
                break;
            default:
                // Any other type string maps to OTHER instead of failing.
                dealType = DealType.OTHER;
                break;
        }
        String frequencyName = deal.getFrequency();
        // Frequency.valueOf throws IllegalArgumentException when the name matches no Frequency
        // constant, which fails the whole conversion.
        Frequency frequency = frequencyName != null ? Frequency.valueOf(frequencyName) : null;

        Iterable<OfferConditionNetworkModel> conditions = deal.getConditions();
        OfferConditionNetworkModel cardCondition = null;
        OfferConditionNetworkModel otherCondition = null;
        if (conditions != null) {
            // Two separate scans take the first card loyalty condition and the first condition
            // with other text, so one condition may serve as both.
            for (OfferConditionNetworkModel condition : conditions) {
                LoyaltyProgramConditionNetworkModel loyaltyProgramCondition = condition.getLoyaltyProgramCondition();
                if (loyaltyProgramCondition != null && loyaltyProgramCondition.isCard()) {
                    cardCondition = condition;
                    break;
                }
            }
            for (OfferConditionNetworkModel condition : conditions) {
                if (condition.getOther() != null) {
                    otherCondition = condition;
                    break;
                }
            }
        }
        boolean hasCard = cardCondition != null;
        String cardName = null;
        if (cardCondition != null && cardCondition.getLoyaltyProgramCondition() != null) {
            cardName = cardCondition.getLoyaltyProgramCondition().getName();
        }
        String comment = otherCondition != null ? otherCondition.getOther() : null;
        if (comment == null) {
            // Missing other text becomes an empty comment, just as a missing description becomes
            // an empty description below.
            comment = "";
        }
        String description = deal.getDescription();
        return new Deal(
                dealType,
                description != null ? description : "",
                comment,
                frequency,
                hasCard,
                cardName,
                getPrice(deal, priceFormatter)
        );
    }
}

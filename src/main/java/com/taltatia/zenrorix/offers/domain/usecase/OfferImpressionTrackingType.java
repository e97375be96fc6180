package com.taltatia.zenrorix.offers.domain.usecase;

/**
 * Read-only values an offer exposes for impression tracking.
 */
public interface OfferImpressionTrackingType {

    boolean getTrackedIsDynamicBrochure();

    long getTrackedBrochureId();

    long getTrackedPublisherId();

    String getFormat();

    String getPlacement();

    String getPredicateField();
}

package com.taltatia.zenrorix.offers.domain.model;

import com.taltatia.common.tracking.impression.SupportsImpressionTracking;
import com.taltatia.zenrorix.repository.offers.model.Price;
import com.taltatia.zenrorix.ui.adapter.AdapterModel;

/**
 * Members with shared default bodies are repeated here so implementers can delegate them to
 * DefaultImpls.
 */
public interface OfferListModel extends SupportsImpressionTracking, AdapterModel {
    @Override
    String getId();

    @Override
    String getContentId();

    @Override
    String getContentType();

    @Override
    int getColumnSpan();

    Price getDiscountedPriceRange();

    Price getRegularPriceRange();

    String getImageUrl();

    String getName();

    String getRetailerName();

    int getPage();

    boolean isFavorite();

    long getBrochureId();

    /**
     * Static default bodies; implementers pass themselves as $this.
     */
    final class DefaultImpls {

        /**
         * The content id is always the offer id.
         */
        public static String getContentId(OfferListModel $this) {
            return $this.getId();
        }

        /**
         * Offers always span one column.
         */
        public static int getColumnSpan(OfferListModel $this) {
            return 1;
        }

        public static String getContentType(OfferListModel $this) {
            return "offer";
        }
    }
}

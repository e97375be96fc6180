/*
 * Declares the contract for a brochure offers bottom sheet. The interactor loads a brochure's
 * offers once, as a Single list. The presenter tracks the brochure id, expand and collapse events,
 * and which offers were seen. The view both shows the offer list and returns it.
 */
package com.taltatia.zenrorix.sio.bottomsheet.offers;

import com.taltatia.zenrorix.architecture.BasePresenter;
import com.taltatia.zenrorix.architecture.BaseView;
import com.taltatia.zenrorix.sio.bottomsheet.offers.domain.model.BottomSheetSmallOfferModel;
import com.taltatia.zenrorix.sio.bottomsheet.offers.ui.BrochureBottomSheetOffersAdapter;

import io.reactivex.Single;

import java.util.List;

public interface BrochureBottomSheetOffersContract {
    long INVALID_BROCHURE_ID = -1;

    /**
     * Extending the adapter's OfferClickListener lets the presenter itself be passed to
     * BrochureBottomSheetOffersAdapter as its click callback.
     */
    interface Presenter extends BasePresenter<View>, BrochureBottomSheetOffersAdapter.OfferClickListener {

        void setBrochureId(long brochureId);

        long getBrochureId();

        void expanded();

        void collapsed();

        void offersViewed(List<String> offerIds,
                          List<Integer> viewedOfferPositions,
                          long brochureId,
                          long shoppingLocationId,
                          boolean isFromList,
                          String screenName,
                          String sourceName);
    }

    interface Interactor {
         Single<List<BottomSheetSmallOfferModel>> loadBrochureOffers(long brochureId);
    }

    interface View extends BaseView<Presenter> {
        void setOffers(List<BottomSheetSmallOfferModel> offers);

        List<BottomSheetSmallOfferModel> getOffers();

        void showOfferAddedToShoppingList();

        void hideSelf();
    }

    Companion COMPANION = Companion.INSTANCE;

    public final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {

        }

        /**
         * Holds the same -1 as the interface constant. Reach it through COMPANION or through this
         * class, because INSTANCE is package-private.
         */
        public static final long INVALID_BROCHURE_ID = -1;
    }
}

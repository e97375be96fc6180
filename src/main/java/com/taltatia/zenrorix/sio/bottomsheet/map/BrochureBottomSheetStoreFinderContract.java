/*
 * Declares the contract for a brochure store-finder bottom sheet. The presenter keeps a brochure
 * id. The interactor returns shopping locations and brochure previews as Flowable streams. The
 * view shows one marker, a carousel of markers, or one marker's details.
 */
package com.taltatia.zenrorix.sio.bottomsheet.map;

import com.taltatia.zenrorix.architecture.BasePresenter;
import com.taltatia.zenrorix.architecture.BaseView;
import com.taltatia.zenrorix.repository.brochures.BrochurePreview;
import com.taltatia.zenrorix.repository.shoppinglocation.ShoppingLocation;
import com.taltatia.zenrorix.sio.bottomsheet.ShoppingLocationsParams;
import com.taltatia.zenrorix.storefinder.MarkerViewModel;

import io.reactivex.Flowable;

import java.util.List;

public interface BrochureBottomSheetStoreFinderContract {
    /**
     * Interface constants are implicitly public static final, so this -1 is reachable as
     * BrochureBottomSheetStoreFinderContract.INVALID_BROCHURE_ID.
     */
    long INVALID_BROCHURE_ID = -1;

    interface Presenter extends BasePresenter<View> {
        long getBrochureId();

        void setBrochureId(long brochureId);
    }

    interface Interactor {
        Flowable<ShoppingLocation> getStoreOrMall(ShoppingLocationsParams params);

        Flowable<ShoppingLocation> getStoresAndMalls(ShoppingLocationsParams params);

        Flowable<BrochurePreview> getBrochuresForStore(long storeId);

        Flowable<ShoppingLocation> getStoresForMall(long mallId);
    }

    interface View extends BaseView<Presenter> {
        void hideSelf();

        void initSingleView(MarkerViewModel marker);

        void initCarouselView(List<MarkerViewModel> markers);

        void displayMarkerDetails(MarkerViewModel marker);
    }

    /**
     * The private Companion constructor leaves INSTANCE as its one object. INSTANCE itself is
     * package-private, so this field is the public way to reach it.
     */
    Companion COMPANION = Companion.INSTANCE;

    public final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        public static final long INVALID_BROCHURE_ID = -1;
    }
}

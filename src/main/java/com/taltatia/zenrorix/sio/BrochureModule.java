/*
 * Declares which concrete class dagger supplies when the brochure screen, its last page or its
 * three bottom sheets ask for a Presenter or Interactor contract interface. Each @Binds method is
 * abstract and only maps an interface to an implementation. The implementation must still have its
 * own binding, as BrochureInteractor does through BrochureInteractor_Factory.
 */
package com.taltatia.zenrorix.sio;

import com.taltatia.zenrorix.sio.bottomsheet.brochures.BrochureBottomSheetBrochuresContract;
import com.taltatia.zenrorix.sio.bottomsheet.brochures.BrochureBottomSheetBrochuresInteractor;
import com.taltatia.zenrorix.sio.bottomsheet.brochures.BrochureBottomSheetBrochuresPresenter;
import com.taltatia.zenrorix.sio.bottomsheet.map.BrochureBottomSheetStoreFinderContract;
import com.taltatia.zenrorix.sio.bottomsheet.map.BrochureBottomSheetStoreFinderInteractor;
import com.taltatia.zenrorix.sio.bottomsheet.map.BrochureBottomSheetStoreFinderPresenter;
import com.taltatia.zenrorix.sio.bottomsheet.offers.BrochureBottomSheetOffersContract;
import com.taltatia.zenrorix.sio.bottomsheet.offers.BrochureBottomSheetOffersInteractor;
import com.taltatia.zenrorix.sio.bottomsheet.offers.BrochureBottomSheetOffersPresenter;
import com.taltatia.zenrorix.sio.last_page.LastPageContract;
import com.taltatia.zenrorix.sio.last_page.LastPagePresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BrochureModule {
    /**
     * Supplies the BrochureContract.Presenter that BrochureActivity_MembersInjector's
     * presenterProvider injects into the activity.
     */
    @Binds
    public abstract BrochureContract.Presenter bindPresenter(BrochurePresenter presenter);

    /**
     * The last-page presenter is bound here as well, so it is available in the same graph as the
     * brochure screen.
     */
    @Binds
    public abstract LastPageContract.Presenter bindLastPagePresenter(LastPagePresenter presenter);

    /**
     * Requests for BrochureContract.Interactor receive an instance built by
     * BrochureInteractor_Factory. That factory returns a new instance on each call unless this
     * binding's use is scoped elsewhere.
     */
    @Binds
    public abstract BrochureContract.Interactor bindInteractor(BrochureInteractor interactor);

    /**
     * Each of the three bottom sheets (offers, store finder, brochures) gets its own Presenter and
     * Interactor pair. Adding a sheet means adding both bindings.
     */
    @Binds
    public abstract BrochureBottomSheetOffersContract.Presenter bindBrochureBottomSheetOffersPresenter(
            BrochureBottomSheetOffersPresenter presenter);

    @Binds
    public abstract BrochureBottomSheetOffersContract.Interactor bindBrochureBottomSheetOffersInterActor(
            BrochureBottomSheetOffersInteractor interactor);

    @Binds
    public abstract BrochureBottomSheetStoreFinderContract.Presenter bindBrochureBottomSheetStoreFinderPresenter(
            BrochureBottomSheetStoreFinderPresenter presenter);

    @Binds
    public abstract BrochureBottomSheetStoreFinderContract.Interactor bindBrochureBottomSheetStoreFinderInteractor(
            BrochureBottomSheetStoreFinderInteractor interactor);

    @Binds
    public abstract BrochureBottomSheetBrochuresContract.Presenter bindBrochureBottomSheetBrochuresPresenter(
            BrochureBottomSheetBrochuresPresenter presenter);

    @Binds
    public abstract BrochureBottomSheetBrochuresContract.Interactor bindBrochureBottomSheetBrochuresInteractor(
            BrochureBottomSheetBrochuresInteractor interactor);
}

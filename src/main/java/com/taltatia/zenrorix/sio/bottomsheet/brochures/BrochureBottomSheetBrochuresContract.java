/*
 * Defines the bottom sheet of similar brochures: the View sets, returns and hides a list of
 * SimilarBrochuresViewModel, the Presenter holds a publisher id and a brochure id and is told
 * which models became visible, and the Interactor loads brochure previews.
 */
package com.taltatia.zenrorix.sio.bottomsheet.brochures;

import com.taltatia.zenrorix.architecture.BasePresenter;
import com.taltatia.zenrorix.architecture.BaseView;
import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochuresViewModel;
import com.taltatia.zenrorix.repository.brochures.BrochurePreview;

import io.reactivex.Flowable;

import java.util.List;

public interface BrochureBottomSheetBrochuresContract {

    long INVALID_BROCHURE_ID = -1L;

    interface View extends BaseView<Presenter> {

        void setDataset(List<SimilarBrochuresViewModel> dataset);

        List<SimilarBrochuresViewModel> getDataset();

        void hideSelf();
    }

    interface Presenter extends BasePresenter<View> {

        void onBrochuresVisible(List<SimilarBrochuresViewModel> brochuresModels);

        void setPublisherId(long publisherId);

        void setBrochureId(long brochureId);

        long getBrochureId();

        long getPublisherId();
    }

    interface Interactor {

        /**
         * Returns a Flowable, so previews for the given brochure id arrive as a stream of items
         * rather than as one list.
         */
        Flowable<BrochurePreview> loadSimilarBrochurePreviews(long brochureId);
    }
}

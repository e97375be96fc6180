/*
 * Groups the roles of the last-page screen. The presenter loads brochures similar to a given
 * brochure and receives reports of which are visible. The view shows that list, refreshes
 * favorites info and is told when it is destroyed. The interactor declares nothing yet.
 */
package com.taltatia.zenrorix.sio.last_page;

import com.taltatia.zenrorix.architecture.BasePresenter;
import com.taltatia.zenrorix.architecture.BaseView;
import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochuresViewModel;
import com.taltatia.zenrorix.sio.model.BrochureViewModel;

import java.util.List;

public interface LastPageContract {

    interface Presenter extends BasePresenter<View> {

        void loadSimilarBrochures(BrochureViewModel forBrochure);

        void onBrochuresVisible(List<SimilarBrochuresViewModel> visibleBrochures);
    }

    interface View extends BaseView<Presenter> {

        void showSimilarBrochures(List<SimilarBrochuresViewModel> brochures);

        void refreshFavoritesInfo();

        void onDestroy();
    }

    interface Interactor {

    }
}

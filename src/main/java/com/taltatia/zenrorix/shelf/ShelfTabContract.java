/*
 * Pairs the shelf tab's view and presenter types, so that each side is typed against the other
 * through the base generic interfaces.
 */
package com.taltatia.zenrorix.shelf;

import com.taltatia.zenrorix.architecture.BasePresenter;
import com.taltatia.zenrorix.architecture.BaseView;

public interface ShelfTabContract {
    interface View extends BaseView<Presenter> {

        /**
         * Set up the view pager of the fragment
         */
        void setupPagerView(int sectionsCount, int selectedShelfSectionIndex);
    }

    interface Presenter extends BasePresenter<View> {}
}

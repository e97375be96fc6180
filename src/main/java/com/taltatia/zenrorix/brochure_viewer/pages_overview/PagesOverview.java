package com.taltatia.zenrorix.brochure_viewer.pages_overview;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract for the pages-overview screen: the fragment implements View and forwards its lifecycle
 * to Presenter.
 */
public interface PagesOverview {

    interface View {

        // This method is invoked, when the page previews are available to display
        void showPages(List<PagePreviewViewModel> pages);

        // This method is invoked, when the list should scroll to the page at the given index
        void scrollToIndex(int index);
    }

    interface Presenter {

        // This method is invoked, when the view is about to be created
        void onCreate(View view, ArrayList<PagePreviewViewModel> viewModels);

        // This method is invoked, when the view has just been created
        void onCreateView();

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();
    }
}

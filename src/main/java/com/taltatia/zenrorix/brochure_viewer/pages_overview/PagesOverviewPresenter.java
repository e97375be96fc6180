/*
 * Drives the pages-overview screen. It keeps the view and preview list given at creation, shows
 * that list when the view is built, and scrolls to the highlighted page on each resume. `onCreate`
 * must be called first, because `onCreateView` and `onResume` use the stored view and list.
 */
package com.taltatia.zenrorix.brochure_viewer.pages_overview;

import java.util.ArrayList;

import javax.inject.Inject;

public class PagesOverviewPresenter implements PagesOverview.Presenter {

    private PagesOverview.View view;
    private ArrayList<PagePreviewViewModel> viewModels;

    @Inject
    PagesOverviewPresenter() {
    }

    /**
     * Stores the list reference as given; the later steps read it without checking for null.
     */
    @Override
    public void onCreate(final PagesOverview.View view, final ArrayList<PagePreviewViewModel> viewModels) {
        this.view = view;
        this.viewModels = viewModels;
    }

    @Override
    public void onCreateView() {
        view.showPages(viewModels);
    }

    @Override
    public void onStart() {
        //no-op
    }

    @Override
    public void onResume() {
        scrollToHighlightedItem();
    }

    /**
     * Scrolls to the page index of the first highlighted item, or to 0 if none is highlighted. For
     * example, items with page indexes 4, 5 and 6 where only 6 is highlighted give
     * `scrollToIndex(6)`. The result is the item's page index, not its position in the list.
     */
    private void scrollToHighlightedItem() {

        int shelfOffset = 0;

        for (PagePreviewViewModel pm : viewModels) {
            if (pm.isHighlighted()) {
                shelfOffset = pm.getPageIndex();
                break;
            }
        }
        view.scrollToIndex(shelfOffset);
    }

    @Override
    public void onPause() {
        //no-op
    }

    @Override
    public void onStop() {
        //no-op
    }

    @Override
    public void onDestroy() {
        //no-op
    }
}

package com.taltatia.zenrorix.brochures;

import android.app.Activity;

import java.util.List;

/**
 * Contract for the brochure list screen (a titled list of brochure cards, e.g. the brochures of
 * a favourite or a category), tying together the view and the presenter that drives it.
 */
public interface Brochures {

    interface Presenter {

        void onCreate(View view, String preferredTitle, String source, List<BrochureViewModel> brochures);

        void onResume();

        void onPause();

        void onFavoriteClick(BrochureViewModel brochureViewModel, Activity activity);

        void onDistanceClick(BrochureViewModel brochureViewModel);

        void onDestroy();
    }

    interface View {

        void setToolbarTitle(String title);

        void displayBrochures(List<BrochureViewModel> brochures);

        void openMallDetailFragment(long mallId);

        void openBrochureRetailerDetails(long brochureId, String retailerName);

        void notifyUpdate();
    }
}

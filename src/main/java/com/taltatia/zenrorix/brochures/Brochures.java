package com.taltatia.zenrorix.brochures;

import android.app.Activity;

import java.util.List;

/**
 * Contract for the brochure list screen (a titled list of brochure cards, e.g. the brochures of
 * a favourite or a category), tying together the view and the presenter that drives it.
 */
public interface Brochures {

    interface Presenter {

        void onCreate(View view, String preferredTitle, String source, List<ZenvaVoModel> brochures);

        void onResume();

        void onPause();

        void onFavoriteClick(ZenvaVoModel zenvaVoModel, Activity activity);

        void onDistanceClick(ZenvaVoModel zenvaVoModel);

        void onDestroy();
    }

    interface View {

        void setToolbarTitle(String title);

        void displayBrochures(List<ZenvaVoModel> brochures);

        void openMallDetailFragment(long mallId);

        void openBrochureRetailerDetails(long brochureId, String retailerName);

        void notifyUpdate();
    }
}

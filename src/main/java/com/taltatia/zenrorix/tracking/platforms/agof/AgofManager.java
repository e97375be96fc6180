/*
 * Declares page tracking, the IOL and IRL session lifecycle, and opting in or out for the AGOF
 * measurement. The string constants are shared names, and one of them is the settings key for the
 * opt-out choice.
 */
package com.taltatia.zenrorix.tracking.platforms.agof;

import android.app.Activity;

/**
 * Agof manager.
 */
public interface AgofManager {
    String OFFER_INDEX = "OfferInd";
    String STORE_INDEX = "StoreInd";
    String FAVORITES_INDEX = "TickerInd";
    String SHOPPING_LIST_INDEX = "MemoInd";
    String STORE_DETAILS_INDEX = "StoreDet";
    String MAIN_MENU_INDEX = "MenuOpen";
    String BROCHUREVIEWER_INDEX = "BrView";
    String LOCATION_CHANGE_INDEX = "UserLocationChange";
    String LOCATION_SEARCH_INDEX = "UserLocationSearch";
    /**
     * AgofManagerImpl reads this with a default of false, so a missing entry counts as opted in.
     */
    String KEY_AGOF_IS_OPTED_OUT = "key_agof_is_opted_out";

    void trackPage(String name);

    void init();

    void initIRLSession(Activity activity);

    void terminateIRLSession();

    void onActivityStart();

    void onActivityStop();

    void optIn();

    void optOut();
}

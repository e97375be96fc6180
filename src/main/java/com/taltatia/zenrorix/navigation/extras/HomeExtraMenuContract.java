/*
 * Defines the two-way MVP contract for the home extra menu. The View forwards entry clicks and
 * logout requests to the Presenter, and the Presenter answers by calling the View's navigation
 * methods, its progress and error displays, and displayMenu with the list of entries to render.
 */
package com.taltatia.zenrorix.navigation.extras;

import com.taltatia.zenrorix.architecture.BasePresenter;
import com.taltatia.zenrorix.architecture.BaseView;
import com.taltatia.zenrorix.navigation_drawer.SideNavigationEntry;
import com.taltatia.zenrorix.navigation_drawer.SideNavigationItemViewModel;

import java.util.List;

public interface HomeExtraMenuContract {

    /** Presenter interface, between View and Model */
    interface Presenter extends BasePresenter<View> {

        void onEntryClicked(SideNavigationEntry navigationEntry);

        void logout();
    }

    /** View interface, between Activity, Fragment and Presenter */
    interface View extends BaseView<Presenter> {

        void openNotifications();

        void openInterestsSettings();

        void openSetLocation();

        void openSettings();

        void openHelpCenter();

        /**
         * The View gets the login state passed in instead of looking it up, so the Presenter
         * decides it.
         */
        void openLoyaltyCards(boolean isLoggedInUser);

        void openImprint();

        void openPrivacy();

        void openTerms();

        void openStorefinder();

        void showProgressDialog(String message);

        void showLoginOrLogoutError(String errorString);

        void showLogoutConfirmation();

        void displayMenu(List<SideNavigationItemViewModel> itemViewModels);
    }
}

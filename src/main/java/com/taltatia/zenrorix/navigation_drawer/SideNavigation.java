package com.taltatia.zenrorix.navigation_drawer;

import android.net.Uri;

import java.util.List;

/**
 * The MVP contract of the side navigation drawer: the presenter builds the entries and handles
 * clicks, login and logout; the view shows the entries, the user's details and address, and opens
 * the screens.
 */
public interface SideNavigation {

    interface Presenter {

        void onViewCreated(View view);

        void onResume();

        void onPause();

        void onDestroyView();

        void onDestroy();

        void onEntryClicked(SideNavigationEntry entry);

        void logout();
    }

    interface View {

        void showNavigationItems(List<SideNavigationItemViewModel> items);

        void openStorefinder();

        void openSetLocation();

        void openSettings();

        void openHelpCenter();

        void openInterestsSettings();

        /**
         * True when no user is logged in, so the login for loyalty cards comes first.
         */
        void openLoyaltyCards(boolean requiresLogin);

        void showLogoutConfirmation();

        void showProgressDialog(String message);

        void showLoginOrLogoutError(String errorMessage);

        void clearUserInfo();

        void displayAddressLine(String addressLine);

        void setFullName(String fullName);

        void setEmail(String email);

        void setPhotoUrl(Uri photoUrl);
    }
}

package com.taltatia.zenrorix.tracking.screen;

import androidx.fragment.app.Fragment;

/**
 * Keeps track of the current screen
 *
 */
public interface ScreenTrackingManager {

    /**
     * Keeps track of the screen by pushing new current screen to the stack
     *
     * @param screenData is the data of the screen that user currently sees
     */
    void pushScreen(TrackableScreenData screenData);

    /**
     * Removes current screen from the stack
     */
    TrackableScreenData popScreen();

    /**
     * @return current screen. This is the name of a screen that user currently navigated to
     */
    String getCurrentScreenName();

    /**
     * @return previous screen. This is the name of a screen that user was sent to prior to navigating to the current screen
     */
    String getPreviousScreenName();

    /**
     * @return The id from which the screen with the specified name was accessed.
     */
    String currentScreenId(String screenName);

    /**
     * Starts tracking the fragment's screen while its view stands: a fragment that is a
     * {@link TrackableScreen} becomes the current screen
     */
    void registerFragment(Fragment fragment);

    /**
     * Ends tracking of the screen the fragment registered, whether or not it is still the current one
     */
    void unregisterFragment(Fragment fragment);
}

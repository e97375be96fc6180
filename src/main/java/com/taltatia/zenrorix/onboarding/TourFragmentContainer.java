package com.taltatia.zenrorix.onboarding;

/**
 * Implemented by the activity hosting the onboarding pages; the pages hand it the user's choices.
 */
public interface TourFragmentContainer {

    void requestDeviceLocation();

    void requestManualLocation();

    void startSdk();

    void onFindLocalDealsClicked();

    void onEmptyPublisherList();
}

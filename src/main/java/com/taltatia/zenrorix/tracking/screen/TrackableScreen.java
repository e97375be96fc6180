package com.taltatia.zenrorix.tracking.screen;

/**
 * Each trackable screen must implement this interface to get its name which will be used in
 * event tracking as UTM data
 */
public interface TrackableScreen {

    /**
     * @return this screen's name which will be used in event tracking as UTM data
     */
    String getScreenName();
}

/*
 * Contract for starting Apptimize, passing user attributes, checking a disabled state and toggling
 * opt-out.
 */
package com.taltatia.zenrorix.tracking.platforms.apptimize;

public interface Apptimize {
    void init();

    void setUserAttribute(String key, String value);

    void setUserAttribute(String key, int value);

    boolean isDisabled();

    void optOut();

    void optIn();
}

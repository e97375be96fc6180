/*
 * Checked exception for an unset location, with or without a detail message.
 */
package com.taltatia.common.location;

public final class LocationNotSetException
        extends Exception {

    public LocationNotSetException() {
        super();
    }


    public LocationNotSetException(String detailMessage) {
        super(detailMessage);
    }
}

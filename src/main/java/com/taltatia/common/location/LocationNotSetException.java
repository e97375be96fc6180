package com.taltatia.common.error;

/**
 * Checked exception, so callers must catch or declare it.
 */
public final class LocationNotSetException
        extends Exception {

    public LocationNotSetException() {
        super();
    }


    public LocationNotSetException(String detailMessage) {
        super(detailMessage);
    }
}

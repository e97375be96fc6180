package com.taltatia.zenrorix.gcm.exceptions;

/**
 * Reported (not thrown) when a brochure opened from a favourites notification has no stored
 * favourite coordinates, so the viewer opens without a location.
 */
public class BrochureLocationEmptyException extends Exception {

    public BrochureLocationEmptyException(String message) {
        super(message);
    }
}

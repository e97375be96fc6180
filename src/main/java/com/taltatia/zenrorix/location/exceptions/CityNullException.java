package com.taltatia.zenrorix.location.exceptions;

/**
 * The user's location has no city (address line) where one is needed.
 */
public class CityNullException extends Exception {

    public CityNullException(String message) {
        super(message);
    }
}

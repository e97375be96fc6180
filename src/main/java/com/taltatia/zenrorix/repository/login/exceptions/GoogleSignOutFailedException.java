/*
 * Unchecked exception with only a message, needing no throws declaration.
 */
package com.taltatia.zenrorix.repository.login.exceptions;

public class GoogleSignOutFailedException extends RuntimeException {

    public GoogleSignOutFailedException(String message) {
        super(message);
    }
}

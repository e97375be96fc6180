/*
 * Unchecked exception carrying just a message; callers may catch it selectively.
 */
package com.taltatia.zenrorix.repository.login.exceptions;

public class GoogleSignInFailedException extends RuntimeException {

    public GoogleSignInFailedException(String message) {
        super(message);
    }
}

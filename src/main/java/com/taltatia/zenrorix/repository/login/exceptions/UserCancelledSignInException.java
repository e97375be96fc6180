/*
 * Unchecked exception holding only its message; no throws clause required.
 */
package com.taltatia.zenrorix.repository.login.exceptions;

public class UserCancelledSignInException extends RuntimeException {

    public UserCancelledSignInException(String message) {
        super(message);
    }
}

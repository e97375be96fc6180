/*
 * Message-only unchecked exception; methods throwing it need not declare it.
 */
package com.taltatia.zenrorix.repository.login.exceptions;

public class GoogleSignInInterruptedException extends RuntimeException {

    public GoogleSignInInterruptedException(String message) {
        super(message);
    }
}

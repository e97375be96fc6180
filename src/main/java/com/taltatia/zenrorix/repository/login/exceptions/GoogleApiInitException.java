/*
 * Unchecked, message-only exception, so no throws clause is needed for it.
 */
package com.taltatia.zenrorix.repository.login.exceptions;

public class GoogleApiInitException extends RuntimeException {

    public GoogleApiInitException(String message) {
        super(message);
    }
}

/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.taltatia.zenrorix.ui.adapter;

public final class DelegateNotFoundException extends RuntimeException {

    public DelegateNotFoundException(String message) {
        super(message);
    }
}

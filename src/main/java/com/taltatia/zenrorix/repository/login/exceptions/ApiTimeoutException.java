/*
 * Unchecked exception holding only a message; throwers need not declare it.
 */
package com.taltatia.zenrorix.repository.login.exceptions;

public class ApiTimeoutException extends RuntimeException {

    public ApiTimeoutException(String message) {
        super(message);
    }
}

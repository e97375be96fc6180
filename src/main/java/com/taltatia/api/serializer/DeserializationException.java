package com.taltatia.api.serializer;

import k.v.c.j_2;

/**
 * Checked exception, so callers must catch or declare it. It carries only a message.
 */
public final class DeserializationException extends Exception {

    public DeserializationException(String message) {
        super(message);
        j_2.d(message, "message");
    }
}

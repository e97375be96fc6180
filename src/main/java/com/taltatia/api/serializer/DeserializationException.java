/*
 * Checked exception with a required message; a null message is rejected after the superclass has
 * already stored it.
 */
package com.taltatia.api.serializer;

import kotlin.jvm.internal.Intrinsics;

public final class DeserializationException extends Exception {

    public DeserializationException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}

package com.taltatia.common.error;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResourceNotFoundException
        extends Exception {

    public ResourceNotFoundException(String message, Throwable ex) {
        super(message, ex);
    }


    // Default-argument constructor: bit 2 of the mask leaves the cause out.
    public ResourceNotFoundException(String message, Throwable ex, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is read: mask 3 drops the cause, mask 1 keeps it.
        this(message, (mask & 2) != 0 ? null : ex);
    }
}

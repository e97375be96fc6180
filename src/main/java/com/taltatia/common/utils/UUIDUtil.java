/*
 * Singleton that returns a fresh random (version 4) UUID as its standard 36-character hyphenated
 * string on each call.
 */
package com.taltatia.common.utils;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class UUIDUtil {
    public static final UUIDUtil INSTANCE = new UUIDUtil();

    private UUIDUtil() {
    }

    public final String random() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "UUID.randomUUID().toString()");
        return uuid;
    }
}

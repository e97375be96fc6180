/*
 * Reports whether a token has expired by checking if the given time is strictly after its
 * expiration date.
 */
package com.taltatia.network.model;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;

public final class JwtTokenKt {
    public static final boolean isExpired(JwtToken jwtToken, LocalDateTime now) {
        Intrinsics.checkNotNullParameter(jwtToken, "$this$isExpired");
        Intrinsics.checkNotNullParameter(now, "now");
        // isAfter is strict, so a token whose expiration equals now still counts as valid.
        return now.isAfter(jwtToken.getExpirationDate());
    }
}

package com.taltatia.network.model;

import k.v.c.j_2;

import n.c.a.g_2;

public final class JwtTokenKt {
    /**
     * Callers pass the current time in. The token's expiration date is the only token field this
     * compares against.
     */
    public static final boolean isExpired(JwtToken jwtToken, g_2 now) {
        j_2.d(jwtToken, "$this$isExpired");
        j_2.d(now, "now");
        return now.S(jwtToken.getExpirationDate());
    }
}

package com.taltatia.common.utils;

import k.v.c.j_2;

import n.c.a.a;

public final class ClockProvider {
    public final a get() {
        // Fetched on every call; nothing is cached in this class.
        a systemDefaultZone = a.c();
        j_2.c(systemDefaultZone, "Clock.systemDefaultZone()");
        return systemDefaultZone;
    }
}

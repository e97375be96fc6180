/*
 * Returns the threeten system clock for the device's default zone on each get() call, so code that
 * needs the current time can receive it through an injectable object.
 */
package com.taltatia.common.utils;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.Clock;

public final class ClockProvider {
    public final Clock get() {
        Clock systemDefaultZone = Clock.systemDefaultZone();
        Intrinsics.checkNotNullExpressionValue(systemDefaultZone, "Clock.systemDefaultZone()");
        return systemDefaultZone;
    }
}

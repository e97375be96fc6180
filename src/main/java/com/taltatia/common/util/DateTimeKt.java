/*
 * Converts between threeten LocalDateTime and java.util.Date in both directions, reading
 * wall-clock time in the device's default time zone.
 */
package com.taltatia.common.util;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public final class DateTimeKt {
    public static final Date toDate(LocalDateTime dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "$this$toDate");
        // The offset is taken from the system zone at the converted value's own date, not from
        // the current moment.
        long epochMillis = dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // Around a DST gap atZone shifts the time forward, and in an overlap it picks the earlier
        // offset, so such values may not round-trip unchanged.
        return new Date(epochMillis);
    }

    public static final LocalDateTime toLocalDateTime(Date date) {
        Intrinsics.checkNotNullParameter(date, "$this$toLocalDateTime");
        // The epoch millis become an Instant and then wall-clock time in the system zone; e.g. 0
        // ms in a zone at UTC+1 gives 01:00 on the epoch day.
        LocalDateTime localDateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(date.getTime()), ZoneId.systemDefault()).toLocalDateTime();
        Intrinsics.checkNotNullExpressionValue(localDateTime, "ZonedDateTime.ofInstant(\u2026ault()).toLocalDateTime()");
        return localDateTime;
    }
}

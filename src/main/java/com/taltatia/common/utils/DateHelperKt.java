/*
 * Holds shared ISO-8601-style formatters and two zone offsets that are fixed when the class loads.
 * It formats a LocalDateTime as a millisecond-precision timestamp that carries the device's
 * offset.
 */
package com.taltatia.common.utils;

import com.taltatia.common.locale.LocaleUtils;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

public final class DateHelperKt {
    /**
     * Pattern letter Z prints the offset without a colon, e.g. +0200, and the fixed programmatic
     * locale keeps digits and symbols independent of the user's locale.
     */
    static final DateTimeFormatter ISO8601_DATETIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ", LocaleUtils.PROGRAMMATIC_LOCALE);
    static final DateTimeFormatter ISO8601_DATETIME_FORMATTER_NANO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ", LocaleUtils.PROGRAMMATIC_LOCALE);
    static final DateTimeFormatter ISO8601_DATETIME_FORMATTER_NO_TZ = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", LocaleUtils.PROGRAMMATIC_LOCALE);
    /**
     * Set once in the static block from the current moment, so a DST transition or zone change
     * later in the same process does not update this offset.
     */
    static final ZoneOffset DEFAULT_OFFSET;
    static final ZoneOffset CENTRAL_EUROPE_OFFSET;

    static {
        OffsetDateTime now = OffsetDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "OffsetDateTime.now()");
        DEFAULT_OFFSET = now.getOffset();
        ZoneId berlinZone = ZoneId.of("Europe/Berlin");
        Intrinsics.checkNotNullExpressionValue(berlinZone, "ZoneId.of(\"Europe/Berlin\")");
        // Berlin's offset at the current local time is resolved once at class load, e.g. +01:00 in
        // winter or +02:00 in summer, depending on when loading happened.
        CENTRAL_EUROPE_OFFSET = berlinZone.getRules().getOffset(LocalDateTime.now());
    }

    public static final String toFormattedString(LocalDateTime dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "$this$toFormattedString");
        // The wall-clock value is paired with DEFAULT_OFFSET, not converted; e.g. 10:15:30.123
        // with offset +02:00 ends in T10:15:30.123+0200.
        OffsetDateTime atOffset = OffsetDateTime.of(dateTime, DEFAULT_OFFSET);
        DateTimeFormatter formatter = ISO8601_DATETIME_FORMATTER_NANO;
        Intrinsics.checkNotNullParameter(formatter, "formatter");
        String formatted = formatter.format(atOffset);
        Intrinsics.checkNotNullExpressionValue(formatted, "atOffset(DEFAULT_OFFSET)\u2026_DATETIME_FORMATTER_NANO)");
        return formatted;
    }
}

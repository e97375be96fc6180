package com.taltatia.common.utils;

import android.support.v4.media.session.MediaSessionCompat;

import com.taltatia.common.locale.LocaleUtils;

import k.v.c.j_2;

import n.c.a.g_2;
import n.c.a.k_2;
import n.c.a.q;
import n.c.a.r;
import n.c.a.v.b;

public final class DateHelperKt {
    /**
     * Patterns use a fixed locale so the formatted digits and text do not depend on the user's
     * language.
     */
    static final b ISO8601_DATETIME_FORMATTER = b.g("yyyy-MM-dd'T'HH:mm:ssZ", LocaleUtils.PROGRAMMATIC_LOCALE);
    static final b ISO8601_DATETIME_FORMATTER_NANO = b.g("yyyy-MM-dd'T'HH:mm:ss.SSSZ", LocaleUtils.PROGRAMMATIC_LOCALE);
    static final b ISO8601_DATETIME_FORMATTER_NO_TZ = b.g("yyyy-MM-dd'T'HH:mm:ss", LocaleUtils.PROGRAMMATIC_LOCALE);
    static final r DEFAULT_OFFSET;
    static final r CENTRAL_EUROPE_OFFSET;

    static {
        // Both offsets are computed once at class load and never refreshed, so later zone or
        // daylight-saving changes are not picked up until the process restarts.
        k_2 now = k_2.E();
        j_2.c(now, "OffsetDateTime.now()");
        DEFAULT_OFFSET = now.D();
        q berlinZone = q.z("Europe/Berlin");
        j_2.c(berlinZone, "ZoneId.of(\"Europe/Berlin\")");
        CENTRAL_EUROPE_OFFSET = berlinZone.q().b(g_2.V());
    }

    public static final String toFormattedString(g_2 $this$toFormattedString) {
        j_2.d($this$toFormattedString, "$this$toFormattedString");
        k_2 atOffset = k_2.F($this$toFormattedString, DEFAULT_OFFSET);
        b formatter = ISO8601_DATETIME_FORMATTER_NANO;
        MediaSessionCompat.Q0(formatter, "formatter");
        String formatted = formatter.a(atOffset);
        j_2.c(formatted, "atOffset(DEFAULT_OFFSET)\u2026_DATETIME_FORMATTER_NANO)");
        return formatted;
    }
}

package com.taltatia.common.util;

import java.util.Date;

import k.v.c.j_2;

import n.c.a.e_2;
import n.c.a.g_2;
import n.c.a.k_2;
import n.c.a.q;
import n.c.a.t;

public final class DateTimeKt {
    public static final Date toDate(g_2 $this$toDate) {
        j_2.d($this$toDate, "$this$toDate");
        // The offset is read once from the current moment, not from the converted value's own
        // date.
        k_2 now = k_2.E();
        j_2.c(now, "OffsetDateTime.now()");
        long epochMillis = $this$toDate.H(now.D()).P();
        return new Date(epochMillis);
    }

    public static final g_2 toLocalDateTime(Date $this$toLocalDateTime) {
        j_2.d($this$toLocalDateTime, "$this$toLocalDateTime");
        g_2 localDateTime = t.R(e_2.H($this$toLocalDateTime.getTime()), q.B()).X();
        j_2.c(localDateTime, "ZonedDateTime.ofInstant(\u2026ault()).toLocalDateTime()");
        return localDateTime;
    }
}

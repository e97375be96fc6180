/*
 * Computes elapsed milliseconds between two Date values, either from a start date to a given date
 * or from a start date to the current moment.
 */
package com.taltatia.common.tracking.impression.scheduled.library;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ImpressionFactoryImplKt {
    public static final long getTimeIntervalSinceNow(Date startDate) {

        Intrinsics.checkNotNullParameter(startDate, "$this$timeIntervalSinceNow");

        return timeIntervalSinceDate(startDate, new Date());
    }

    public static final long timeIntervalSinceDate(Date startDate,
                                                                        Date date) {
        Intrinsics.checkNotNullParameter(startDate, "$this$timeIntervalSinceDate");
        Intrinsics.checkNotNullParameter(date, "date");
        // The result is positive when date is later than startDate; e.g. a start of 1000 ms and a
        // date of 4000 ms give 3000.
        return date.getTime() - startDate.getTime();
    }
}

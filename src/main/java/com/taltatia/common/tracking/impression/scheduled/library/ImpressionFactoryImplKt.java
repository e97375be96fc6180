package com.taltatia.common.tracking.impression.scheduled.library;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ImpressionFactoryImplKt {
    /**
     * Milliseconds from the receiver until now; the result is negative when the receiver lies in
     * the future.
     */
    public static final long getTimeIntervalSinceNow(Date $this$timeIntervalSinceNow) {

        Intrinsics.checkNotNullParameter($this$timeIntervalSinceNow, "$this$timeIntervalSinceNow");

        return timeIntervalSinceDate($this$timeIntervalSinceNow, new Date());
    }

    public static final long timeIntervalSinceDate(Date $this$timeIntervalSinceDate,
                                                                        Date date) {
        Intrinsics.checkNotNullParameter($this$timeIntervalSinceDate, "$this$timeIntervalSinceDate");
        Intrinsics.checkNotNullParameter(date, "date");
        // Later date minus receiver: a receiver at 1000 ms and a date at 4000 ms give 3000.
        return date.getTime() - $this$timeIntervalSinceDate.getTime();
    }
}

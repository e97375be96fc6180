/*
 * Checks a regular hour against the clock's current local date and time.
 */
@file:JvmName("RegularOpeningHourKt")

package com.taltatia.model

import org.threeten.bp.Clock
import org.threeten.bp.LocalDateTime

/**
 * Needs the same weekday, with both ends inclusive. For 09:00–17:00 Monday, Monday 17:00 counts.
 */
fun RegularOpeningHour.isActiveNow(clock: Clock = Clock.systemDefaultZone()): Boolean =
    LocalDateTime.now(clock).let { dateTime ->
        dateTime.dayOfWeek == dayOfWeek
                && dateTime.toLocalTime() in from..to
    }

/*
 * Decides whether a special opening-hour entry applies at the current moment of the given clock.
 */
@file:JvmName("SpecialOpeningHourKt")

package com.taltatia.model

import org.threeten.bp.Clock
import org.threeten.bp.LocalDateTime

fun SpecialOpeningHour.isActiveNow(clock: Clock = Clock.systemDefaultZone()): Boolean {
    val now = LocalDateTime.now(clock)
    val isToday = now.toLocalDate() == date
    if (!isToday) {
        return false
    }

    val nowTime = now.toLocalTime()
    // Only a fully bounded range can exclude a time, and its bounds count as inclusive: with from
    // 09:00 and to 17:00, 17:00 is still active.
    val currentTimeIsOutOfRange = from != null && to != null && (nowTime < from || nowTime > to)
    return !currentTimeIsOutOfRange
}

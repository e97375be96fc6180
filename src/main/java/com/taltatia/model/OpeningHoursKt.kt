/*
 * Decides whether opening hours apply now. Any active closed special entry forces false.
 * Otherwise, an active regular or non-closed special entry gives true.
 */
@file:JvmName("OpeningHoursKt")

package com.taltatia.model

import org.threeten.bp.Clock

fun OpeningHours.isOpenNow(clock: Clock = Clock.systemDefaultZone()): Boolean {

    // Closures take priority. If a closed special entry is active, both open checks are skipped
    // and the result is false.
    if (special.filter { openingHour -> openingHour.closed }.none { it.isActiveNow(clock) }) {

        if (regular.any { it.isActiveNow(clock) }) {

            return true
        }

        if (special.filter { openingHour -> !openingHour.closed }.any { it.isActiveNow(clock) }) {

            return true
        }
    }

    return false
}

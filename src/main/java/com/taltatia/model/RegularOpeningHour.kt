/*
 * One weekly slot: a weekday with a local start and end time.
 */
package com.taltatia.model

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime

data class RegularOpeningHour(
    val dayOfWeek: DayOfWeek,
    val from: LocalTime,
    val to: LocalTime
)

package com.taltatia.model

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

/**
 * Domain model of special opening-hour item, contains configured hours for a specific date
 */
data class SpecialOpeningHour(
    /** date of the opening hour */
    val date: LocalDate,
    /** opening time, null for whole day */
    val from: LocalTime?,
    /** closing time, null for whole day */
    val to: LocalTime?,
    /** is this a closed day? */
    val closed: Boolean,
    /** description of opening hour */
    val description: String?
)

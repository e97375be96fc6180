package com.taltatia.common.utils

import android.content.Context
import android.content.res.Resources
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.R
import java.text.DateFormat
import java.util.Date
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit

/**
 * Formats a string into either:
 * - "in x days" (the start date is not today and in the future)
 * - "valid from <time>" (the start is later today)
 * - "x days left" (the end date is not today - the offer is still valid)
 * - "valid until today" (the end date is today)
 * - "not valid" (neither)
 */
class DaysValidityFormatter constructor(context: Context) : ValidityFormatter {

    private val resources: Resources = context.resources
    private val timeFormat: DateFormat = android.text.format.DateFormat.getTimeFormat(context)

    override fun format(validFrom: Long, validUntil: Long): String {
        // Days are counted between calendar dates in the default zone, ignoring time of day. For
        // example, 23:59 today to 00:01 tomorrow counts as 1.
        val now = LocalDate.now()
        val validFromInstant = Instant.ofEpochMilli(validFrom)
        val date: LocalDate = LocalDateTime.ofInstant(validFromInstant, ZoneId.systemDefault()).toLocalDate()
        val days = ChronoUnit.DAYS.between(now, date).toInt()
        // Only a start still in the future takes this branch. A start that has passed falls
        // through to the end-date checks.
        return if (validFromInstant.isAfter(Instant.now())) {
            if (days == 0) {
                val startTime = timeFormat.format(Date(validFrom))
                resources.getString(R.string.valid_from_time, startTime)
            } else {
                resources.getQuantityString(R.plurals.daysValidFrom, days, days)
            }
        } else {
            val endDate: LocalDate = Instant.ofEpochMilli(validUntil).let {
                LocalDateTime.ofInstant(it, ZoneId.systemDefault()).toLocalDate()
            }
            // For example, validUntil tomorrow gives 1, today gives 0, and yesterday gives -1.
            val daysDifference = ChronoUnit.DAYS.between(now, endDate).toInt()
            try {
                when {
                    daysDifference < 0 -> resources.getString(R.string.not_valid)
                    daysDifference == 0 -> resources.getString(R.string.validUntilToday)
                    else -> resources.getQuantityString(R.plurals.daysValidUntil, daysDifference, daysDifference)
                }
            } catch (notFoundException: Resources.NotFoundException) {
                Hipster.e(notFoundException, "Could not generate validity string")
                ""
            }
        }
    }
}

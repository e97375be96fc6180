/*
 * Converts between epoch milliseconds, Date and ISO 8601-style strings in the device's default
 * time zone. Formatting turns millis into a zoned date-time and applies one of two shared
 * formatters. Network parsing tries the offset-and-millis pattern first and falls back to a local
 * date-time read with the current offset.
 */
package com.taltatia.common.utils

import android.annotation.SuppressLint
import com.taltatia.common.locale.LocaleUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

@SuppressLint("ConstantLocale")
object DateHelper {

    private val ISO8601_DATETIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ", LocaleUtils.PROGRAMMATIC_LOCALE)
    /**
     * Date time formatter with milliseconds
     */
    private val ISO8601_DATETIME_FORMATTER_NANO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ", LocaleUtils.PROGRAMMATIC_LOCALE)

    @JvmStatic
    val nowIsoString: String
        get() = formatIso8601Nano(System.currentTimeMillis())

    @JvmStatic
    fun formatIso8601(epochMillis: Long): String {
        // In a UTC zone, epoch 0 gives 1970-01-01T00:00:00+0000, because the Z pattern writes the
        // offset without a colon.
        val zonedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), ZoneId.systemDefault())
        return zonedDateTime.format(ISO8601_DATETIME_FORMATTER)
    }

    @JvmStatic
    fun formatIso8601Nano(epochMillis: Long): String {
        val zonedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), ZoneId.systemDefault())
        // Same as formatIso8601 but with three millisecond digits, so epoch 0 in UTC gives
        // 1970-01-01T00:00:00.000+0000.
        return zonedDateTime.format(ISO8601_DATETIME_FORMATTER_NANO)
    }

    /**
     * Parses a date-time string in ISO 8601 format, without timezone information, for example, 2022-11-12T19:00:00.
     */
    @SuppressLint("NewApi")
    @JvmStatic
    fun parseLocalDateTime(formattedLocalDateTime: String): Date {
        val localDateTime = LocalDateTime.parse(formattedLocalDateTime, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        // The zone offset in effect at the current moment is applied to the parsed date-time, not
        // the offset at that date.
        val offset = OffsetDateTime.now().offset
        return Date(localDateTime.toInstant(offset).toEpochMilli())
    }

    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun dateInFormat(): SimpleDateFormat {
        // Each call returns a new instance, because SimpleDateFormat is not thread-safe and must
        // not be shared.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", LocaleUtils.PROGRAMMATIC_LOCALE)
    }

    @JvmStatic
    fun dateDbFormat(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleUtils.PROGRAMMATIC_LOCALE)
    }

    @Throws(ParseException::class)
    @JvmStatic
    fun parseDateFromNetwork(date: String): Date {
        return try {
            ZonedDateTime.parse(date, ISO8601_DATETIME_FORMATTER_NANO).let {
                Date(it.toInstant().toEpochMilli())
            }
        } catch (e: DateTimeParseException) {
            // Strings without an offset or milliseconds, such as 2022-11-12T19:00:00, land here.
            // If this parse also fails, its DateTimeParseException propagates.
            parseLocalDateTime(date)
        }
    }

    @JvmStatic
    fun isTodayBetween(startDate: String, endDate: String): Boolean {
        val today = Date()
        val start = parseDateFromNetwork(startDate)
        val end = parseDateFromNetwork(endDate)
        // Both bounds are exclusive, so a current time equal to start or end returns false.
        return today.after(start) && today.before(end)
    }

}

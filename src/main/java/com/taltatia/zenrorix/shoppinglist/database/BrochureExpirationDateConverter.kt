package com.taltatia.zenrorix.shoppinglist.database

import com.taltatia.common.utils.DateHelper
import java.text.ParseException
import java.util.Date

/**
 * Room type converter for the expire_date column: dates are stored as text in the database date
 * format, the same format the expiry cutoff of deleteExpiredItems is written in.
 */
class BrochureExpirationDateConverter {

    fun stringToDate(date: Date?): String? = date?.let { DateHelper.dateDbFormat().format(it) }

    fun stringToDate(date: String?): Date? = try {
        date?.let { DateHelper.dateDbFormat().parse(it) }
    } catch (e: ParseException) {
        null
    }
}

/*
 * Decides whether a brochure was published within the last three days, from a Date or a network
 * date string.
 */
package com.taltatia.zenrorix.util

import com.taltatia.common.log.Hipster
import com.taltatia.common.utils.DateHelper
import org.threeten.bp.format.DateTimeParseException
import java.util.Date

object BrochureUtils {

    private val BROCHURE_DAYS_CONSIDERED_NEW = 3

    @JvmStatic
    fun isBrochureNew(publishDate: Date): Boolean {
        // The cutoff is now minus 259,200,000 ms (three days), and a date exactly at the cutoff is
        // not new.
        return publishDate.after(
                Date(System.currentTimeMillis() - BROCHURE_DAYS_CONSIDERED_NEW * 24 * 60 * 60 * 1000L))
    }

    @JvmStatic
    fun isBrochureNew(publishDate: String): Boolean {
        return try {
            isBrochureNew(DateHelper.parseDateFromNetwork(publishDate))
        } catch (error: DateTimeParseException) {
            Hipster.e(error, "Could not parse brochure date to determine if it's new")
            false
        }
    }
}

/*
 * Wraps Kraken events in one batch for JSON. The batch timestamp defaults to
 * DateHelper.nowIsoString, which is read when each instance is created.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3

import com.taltatia.common.utils.DateHelper
import com.google.gson.annotations.SerializedName

data class BatchEvent(
        @SerializedName("batch_local_datetime")
        val batchLocalDatetime: String = DateHelper.nowIsoString,
        val events: List<KrakenEvent> = ArrayList()
)

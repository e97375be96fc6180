/*
 * Dataset data returned for an account; the record list and last-updated text may be null.
 */
package com.taltatia.zenrorix.api.account.response

import com.taltatia.zenrorix.api.account.model.Record

internal data class DatasetApiResponse(
    val taltatiaAccountId: String,
    val name: String,
    val records: List<Record>?,
    val lastUpdated: String?
)

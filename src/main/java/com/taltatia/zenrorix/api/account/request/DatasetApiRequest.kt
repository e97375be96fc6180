/*
 * Request body pairing a dataset name with the list of records it carries.
 */
package com.taltatia.zenrorix.api.account.request

import com.taltatia.zenrorix.api.account.model.Record

internal data class DatasetApiRequest(
    val name: String,
    val records: List<Record>
)

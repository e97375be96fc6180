package com.taltatia.api.global_account.domain.model

import org.threeten.bp.ZonedDateTime

/**
 * A global account dataset: its records as name/version/value maps, and when it last changed.
 */
data class Dataset(
    val name: String,
    val records: List<Map<String, Any?>>,
    val lastUpdated: ZonedDateTime? = null
)

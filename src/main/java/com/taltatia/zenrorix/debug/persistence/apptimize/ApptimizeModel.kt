package com.taltatia.zenrorix.debug.persistence.apptimize

/**
 * Entity data class to handle Apptimize Strings
 */
data class ApptimizeModel(
    val key: String,
    val enable: Boolean = false
)

/*
 * A named, versioned record whose value holds any JSON element.
 */
package com.taltatia.zenrorix.api.account.model

import com.google.gson.JsonElement

internal data class Record(
    val name: String,
    val version: String,
    val value: JsonElement
)

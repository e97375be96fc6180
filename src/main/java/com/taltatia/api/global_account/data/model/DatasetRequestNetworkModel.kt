package com.taltatia.api.global_account.data.model

import com.google.gson.annotations.SerializedName
import com.taltatia.api.global_account.domain.model.Dataset
import com.taltatia.data.serializer.json.JsonSerializer

/**
 * The body that replaces the records of a dataset.
 */
data class DatasetRequestNetworkModel(
    @SerializedName("records")
    val records: List<RecordNetworkModel>
)

/**
 * Each record's value goes as a JSON tree made by [jsonSerializer], whatever object the app stored.
 */
fun Dataset.toData(jsonSerializer: JsonSerializer): DatasetRequestNetworkModel =
    DatasetRequestNetworkModel(
        records.map { record ->
            RecordNetworkModel(
                record["name"] as String,
                record["version"] as String,
                record["value"]?.let { jsonSerializer.toJsonTree(it) }
            )
        }
    )

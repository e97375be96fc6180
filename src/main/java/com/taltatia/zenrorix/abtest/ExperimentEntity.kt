/*
 * Room row of the experiments table, keyed by testId, with provider naming where the experiment
 * came from.
 */
package com.taltatia.zenrorix.abtest

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "experiments")
data class ExperimentEntity(
        @PrimaryKey
        val testId: Long,
        val testName: String,
        val enrolledVariantId: Long,
        val enrolledVariantName: String,
        val participated: Boolean,
        val provider: String
)

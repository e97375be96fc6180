/*
 * Splits a segment list into a model name (first entry) and version (second entry).
 */
package com.taltatia.zenrorix.repository.scoring

data class ScoringDataModel(private val segments: List<String>?) {
    /**
     * Null or empty segments give null for both values, and a one-entry list gives a name with a
     * null version.
     */
    val scoringModelName = segments?.takeIf { it.isNotEmpty() }?.firstOrNull()
    val scoringModelVersion = segments?.takeIf { it.isNotEmpty() }?.getOrNull(1)
}

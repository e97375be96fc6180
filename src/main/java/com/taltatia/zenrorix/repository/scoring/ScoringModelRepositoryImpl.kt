/*
 * Keeps the scoring model's name and version in settings storage and reads them back as a map of
 * key-value pairs. The same constants serve as the storage keys and the map keys.
 */
package com.taltatia.zenrorix.repository.scoring

import com.taltatia.common.settings.SettingsStorage

class ScoringModelRepositoryImpl(
        private val settingsStorage: SettingsStorage
) : ScoringModelRepository {

    override fun store(segments: List<String>?) {
        ScoringDataModel(segments).apply {
            // Missing segments lead to null values being passed here, so a later read may find no
            // value.
            settingsStorage.saveStringValueAsync(SCORING_MODEL_NAME_KEY, scoringModelName)
            settingsStorage.saveStringValueAsync(SCORING_MODEL_VERSION_KEY, scoringModelVersion)
        }
    }

    /**
     * Builds the result from whatever was stored by earlier calls to store.
     */
    override fun generateKeyValueStore(): Map<String, String> {
        val keyValueMap = mutableMapOf<String, String>()
        var scoreModelName = settingsStorage.readStringValue(SCORING_MODEL_NAME_KEY).orEmpty()
        var scoreModelVersion = settingsStorage.readStringValue(SCORING_MODEL_VERSION_KEY).orEmpty()
        // Both values must be non-blank, so a stored name without a version gives an empty map
        // rather than a partial one.
        if (scoreModelName.isNotBlank() && scoreModelVersion.isNotBlank()) {
            keyValueMap[SCORING_MODEL_NAME_KEY] = scoreModelName
            keyValueMap[SCORING_MODEL_VERSION_KEY] = scoreModelVersion
        }
        return keyValueMap
    }

    companion object {
        private const val SCORING_MODEL_NAME_KEY = "scoringModelName"
        private const val SCORING_MODEL_VERSION_KEY = "scoringModelVersion"
    }
}

package com.taltatia.zenrorix.repository.scoring

/**
 * The scoring model (name and version) the backend assigned to this user; sent along with
 * personalised requests.
 */
interface ScoringModelRepository {

    fun store(segments: List<String>?)

    fun generateKeyValueStore(): Map<String, String>?
}

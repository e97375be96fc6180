package com.taltatia.zenrorix.search

import java.util.UUID

class SearchIdManagerImpl : SearchIdManager {
    /**
     * Starts with a random UUID, so an id exists before any generate call.
     */
    override var searchId = UUID.randomUUID().toString()
        private set

    override fun generateAndSetSearchId() {
        searchId = UUID.randomUUID().toString()
    }

    override fun generateAndGetSearchId(): String {
        generateAndSetSearchId()
        return searchId
    }
}

/*
 * Keeps one random UUID string as the current search id, created at construction and replaced only
 * when a new one is generated.
 */
package com.taltatia.zenrorix.search

import java.util.UUID

class SearchIdManagerImpl : SearchIdManager {
    private var searchId = UUID.randomUUID().toString()

    override fun getSearchId(): String = searchId

    override fun generateAndSetSearchId() {
        searchId = UUID.randomUUID().toString()
    }

    override fun generateAndGetSearchId(): String {
        generateAndSetSearchId()
        return searchId
    }
}

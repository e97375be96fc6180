/*
 * Suspending call that returns the suggested publisher items; it must run inside a coroutine.
 */
package com.taltatia.zenrorix.repository.suggested_publishers

import com.taltatia.zenrorix.repository.suggested_publishers.model.SuggestedPublisherItem

interface SuggestedPublishersRepository {

    suspend fun getSuggestedPublisherResponse(): List<SuggestedPublisherItem>
}

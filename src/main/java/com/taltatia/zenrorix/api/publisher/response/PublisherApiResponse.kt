package com.taltatia.zenrorix.api.publisher.response

/**
 * A publisher as the content API returns it.
 */
data class PublisherApiResponse(
        val id: Long,
        val displayName: String
)

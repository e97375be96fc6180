package com.taltatia.api.portal.domain.model

/**
 * The in-app messages for this app: blocking ones (the app waits for them) and news.
 */
data class InAppMessageGroups(
    val blockingFlashMessages: List<InAppMessage>,
    val newsFlashMessages: List<InAppMessage>
)

package com.taltatia.zenrorix.api.portal.model

/**
 * The portal's basic configuration: distance settings, the fallback location and the URL
 * templates, flattened to "group/name" keys (see BasicConfigNetworkModelDeserializer).
 */
data class BasicConfigNetworkModel(
    val basicDistance: BasicDistance?,
    val baseLocation: BaseLocation?,
    val urlTemplates: Map<String, String>
)

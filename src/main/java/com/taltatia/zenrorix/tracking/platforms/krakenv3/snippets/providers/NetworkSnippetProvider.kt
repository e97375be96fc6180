package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers

import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.zenrorix.network.NetworkConfiguration
import com.taltatia.zenrorix.network.NetworkConfiguration.Type
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.NetworkSnippet

@ApplicationScope
class NetworkSnippetProvider(
    private val networkConfiguration: NetworkConfiguration
) : SnippetProvider<NetworkSnippet> {
    override val snippet: NetworkSnippet
        get() {
            // On mobile this is the network type's friendly name, null when that type is unknown;
            // otherwise the enum name, such as "WiFi".
            val connectionName: String? = if (networkConfiguration.type == Type.Mobile) {
                networkConfiguration.mobileNetworkType?.userFriendlyName
            } else {
                networkConfiguration.type.name
            }
            // The mobile flag comes from mobileNetworkType being non-null, not from type being
            // Mobile.
            return NetworkSnippet(
                null,
                networkConfiguration.type == Type.WiFi,
                networkConfiguration.mobileNetworkType != null,
                networkConfiguration.mobileNetworkName,
                connectionName
            )
        }
}

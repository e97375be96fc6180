/*
 * Builds a new network snippet from the current network configuration on every read, so each
 * tracked event reflects the connection at that moment.
 */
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
            // On mobile, the name is the mobile type's friendly name, or null if no type is known;
            // otherwise it is the type's enum name, such as "WiFi".
            val connectionName: String? = if (networkConfiguration.getType() == Type.Mobile) {
                networkConfiguration.getMobileNetworkType()?.userFriendlyName
            } else {
                networkConfiguration.getType().name
            }
            // The mobile flag tests whether a mobile network type is known, not the connection
            // type.
            return NetworkSnippet(
                null,
                networkConfiguration.getType() == Type.WiFi,
                networkConfiguration.getMobileNetworkType() != null,
                networkConfiguration.getMobileNetworkName(),
                connectionName
            )
        }
}

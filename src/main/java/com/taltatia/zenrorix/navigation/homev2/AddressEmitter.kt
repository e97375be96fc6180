/*
 * Stores each address as the shelf title on the home activity, writing the field before calling
 * showShelfHeader.
 */
package com.taltatia.zenrorix.navigation.homev2

import kotlinx.coroutines.flow.FlowCollector

class AddressEmitter(
    private val homeActivity: HomeActivity
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        homeActivity.userAddressForShelfTitle = value
        homeActivity.showShelfHeader()
    }
}

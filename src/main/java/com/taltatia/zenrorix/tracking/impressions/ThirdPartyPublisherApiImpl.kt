/*
 * Fetches the publisher list for third-party tracking as a JSONObject inside a Single. The
 * blocking call runs only when the Single is subscribed, and anything it throws is delivered as
 * onError.
 */
package com.taltatia.zenrorix.tracking.impressions

import com.taltatia.common.network.BaseUrlProvider
import com.taltatia.common.network.NetworkConnector

import io.reactivex.Single

import org.json.JSONObject

class ThirdPartyPublisherApiImpl(
    private val baseUrlProvider: BaseUrlProvider,
    private val webConnector: NetworkConnector
) : ThirdPartyPublisherApi {

    override fun getTrackingPublisherList(): Single<JSONObject> = Single
        .fromCallable {
            webConnector.getHttpJson(baseUrlProvider.getThirdPartyTrackingApiUrl())
        }
}

package com.taltatia.zenrorix.tracking.impressions

import io.reactivex.Single
import org.json.JSONObject

/**
 * Loads the list of publishers' third-party tracking urls, keyed by publisher id and placement.
 */
interface ThirdPartyPublisherApi {

    fun getTrackingPublisherList(): Single<JSONObject>
}

/*
 * Loads a JSON map from publisher id to placement to a "brochure" array of URL strings, and keeps
 * it both in a NetworkResponseCache under one key and in memory. initPublisherList fetches it
 * asynchronously on the io scheduler. getPublisherUrl reads the in-memory copy, and if that load
 * has not finished it loads the map with a blocking call on the caller's thread. A failed lookup
 * at any level ends in null.
 */
package com.taltatia.zenrorix.tracking.impressions

import android.annotation.SuppressLint

import com.taltatia.common.caching.CacheAndForwardFunction
import com.taltatia.common.caching.CacheUtils
import com.taltatia.common.caching.NetworkResponseCache
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.rx.SchedulersProvider

import io.reactivex.Single

import org.json.JSONException
import org.json.JSONObject

internal class ThirdPartyImpressionParserImpl(
    private val thirdPartyPublisherApi: ThirdPartyPublisherApi,
    private val schedulersProvider: SchedulersProvider,
    private val responseThirdPartyImpression: NetworkResponseCache<String, JSONObject>) : ThirdPartyImpressionParser {

    /**
     * In-memory copy set by the async load or by the blocking fallback; it stays null until one of
     * them succeeds.
     */
    private var response: JSONObject? = null

    @SuppressLint("CheckResult")
    override fun initPublisherList() {
        getTrackingPublisherList().subscribeOn(schedulersProvider.io())
            .subscribe(
                {
                    response = it
                }, {
                    Hipster.d("Error loading thirdParty file", it).send()
                })
    }

    override fun getPublisherUrl(publisherId: String, placement: String): List<String>? {
        try {

            if (response == null) {
                // Falls back to a blocking call when initPublisherList has not loaded the response yet.
                response = getTrackingPublisherList().blockingGet()
            }

            // getJSONObject throws JSONException for a missing key, so a missing publisher or
            // placement reaches the catch and returns null rather than the ?: branch.
            val publisherJsonObject = response?.getJSONObject(publisherId)
                ?.getJSONObject(placement)
                ?.getJSONArray("brochure") ?: return null
            val listUrls: MutableList<String> = mutableListOf()
            for (it in 0..(publisherJsonObject.length() - 1)) {
                listUrls.add(publisherJsonObject.getString(it))
            }
            return listUrls
        } catch (e: JSONException) {
            Hipster.d(e)
        } catch (e: Exception) {
            Hipster.e(e, "Error in ThirdpartyImpression").send()
        }
        return null
    }

    private fun getTrackingPublisherList(): Single<JSONObject> {

        // Reads from the cache when the entry is present and from the API otherwise; both paths go
        // through the same CacheAndForwardFunction map.
        return if (CacheUtils.containsItem(responseThirdPartyImpression, CACHE_KEY)) {
            Single.just(responseThirdPartyImpression[CACHE_KEY]!!)
                .map(CacheAndForwardFunction(responseThirdPartyImpression, CACHE_KEY))
        } else {
            thirdPartyPublisherApi.getTrackingPublisherList()
                .map(CacheAndForwardFunction(responseThirdPartyImpression, CACHE_KEY))
        }
    }

    companion object {

        private const val CACHE_KEY = "third_impression_tracking"
    }
}

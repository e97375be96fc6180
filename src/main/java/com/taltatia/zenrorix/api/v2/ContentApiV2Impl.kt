/*
 * Serves ContentApiV2 by forwarding each call, unchanged, to one Retrofit service built in the
 * constructor against the content API base URL. Its Gson reads embedded hal content and links with
 * the com.taltatia.api.serializer deserializers and parses date fields with a fixed pattern, so
 * every response goes through the same parsing. Offer lists are paged: getBrochureOffers fetches
 * the first page, and followBrochureOffers fetches the page at a URL the caller takes from an
 * earlier result.
 */
package com.taltatia.zenrorix.api.v2

import com.google.gson.GsonBuilder
import com.taltatia.api.model.hal.Embedded
import com.taltatia.api.model.hal.Links
import com.taltatia.api.model.hal.Page
import com.taltatia.api.serializer.EmbeddedDeserializer
import com.taltatia.api.serializer.LinksDeserializer
import com.taltatia.common.network.BaseUrlProvider
import com.taltatia.common.network.HttpClientBuilder
import com.taltatia.zenrorix.api.v2.model.BaseBrochurePage
import com.taltatia.zenrorix.api.v2.model.BrochureResponse
import com.taltatia.zenrorix.api.v2.model.OfferNetworkModel
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Offer pages arrive with their offers embedded under "contents"; dates as the app's other
 * content requests send them.
 */
class ContentApiV2Impl(
    httpClientBuilder: HttpClientBuilder,
    baseUrlProvider: BaseUrlProvider
) : ContentApiV2 {

    /**
     * The date pattern has no zone or fraction part. It applies to any java.util.Date field, and
     * parsed times take the device's default time zone.
     */
    private val service: ContentApiV2RetroService = Retrofit.Builder()
            .baseUrl(baseUrlProvider.contentApiUrl)
            .client(httpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
                    .registerTypeAdapter(Embedded::class.java, EmbeddedDeserializer<Any>(mapOf("contents" to OfferNetworkModel::class.java)))
                    .registerTypeAdapter(Links::class.java, LinksDeserializer())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ContentApiV2RetroService::class.java)

    override fun getBrochure(id: Long): Single<BrochureResponse> = service.getBrochure(id)

    override fun getBrochurePages(id: Long): Single<List<BaseBrochurePage>> = service.getBrochurePages(id)

    /**
     * size is sent as the size query value; for example, size 20 gives
     * v2/brochures/{id}/offers?size=20.
     */
    override fun getBrochureOffers(id: Long, size: Int): Single<Page<OfferNetworkModel>> = service.getBrochureOffers(id, size)

    override fun followBrochureOffers(url: String): Single<Page<OfferNetworkModel>> = service.followBrochureOffers(url)

    override fun getOffer(id: String): Single<OfferNetworkModel> = service.getOffer(id)
}

/*
 * Calls the global account API through a Retrofit service whose client adds the account headers
 * interceptor. The account id lookup passes its arguments through unchanged, while both dataset
 * calls replace the dataset name with its hash before it reaches the service.
 */
package com.taltatia.zenrorix.api.account

import com.taltatia.common.network.BaseUrlProvider
import com.taltatia.common.network.GlobalAccountHeadersInterceptor
import com.taltatia.common.network.TaltatiaHttpClientBuilder
import com.taltatia.zenrorix.api.account.request.DatasetApiRequest
import com.taltatia.zenrorix.api.account.response.DatasetApiResponse
import com.taltatia.zenrorix.api.account.response.TaltatiaAccountResponse
import com.taltatia.zenrorix.util.CryptoUtils
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Dataset names travel hashed (MD5, lower-case hex) in the path, so reading and writing one
 * dataset hit the same resource.
 */
internal class GlobalAccountApiImpl(
    httpClientBuilder: TaltatiaHttpClientBuilder,
    baseUrlProvider: BaseUrlProvider,
    headersInterceptor: GlobalAccountHeadersInterceptor
) : GlobalAccountApi {

    private val service: GlobalAccountApiRetroService = Retrofit.Builder()
            .baseUrl(baseUrlProvider.globalAccountApiUrl)
            .client(httpClientBuilder.okhttpClientBuilder.build().newBuilder()
                    .addInterceptor(headersInterceptor)
                    .build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(GlobalAccountApiRetroService::class.java)

    override fun getTaltatiaAccountId(deliveryChannel: String, installationId: String): Single<TaltatiaAccountResponse> =
            service.getTaltatiaAccountId(deliveryChannel, installationId)

    /**
     * Example: reading and later updating a dataset named "favorites" both send md5("favorites"),
     * never the plain name.
     */
    override fun getDataset(deliveryChannel: String, installationId: String, datasetName: String): Single<DatasetApiResponse> =
            service.getDataset(deliveryChannel, installationId, CryptoUtils.md5(datasetName))

    /**
     * The content type is passed explicitly as application/json for the request body. The
     * Completable completes when the call succeeds and signals an error when it fails.
     */
    override fun updateDataset(deliveryChannel: String, installationId: String, datasetName: String,
                               datasetApiRequest: DatasetApiRequest): Completable =
            service.updateDataset(deliveryChannel, installationId, CryptoUtils.md5(datasetName), datasetApiRequest, "application/json")
}

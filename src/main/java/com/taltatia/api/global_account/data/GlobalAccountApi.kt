/*
 * Wraps the global account backend in three suspend calls: the account id of an installation, one
 * named dataset, and replacing a dataset's records. Each call forwards to a single Retrofit
 * service built when the instance is created, using the app's JSON converter, the configured
 * global account base URL and the authenticated, caching OkHttp client.
 */
package com.taltatia.api.global_account.data

import com.taltatia.api.global_account.data.model.TaltatiaAccountIdNetworkModel
import com.taltatia.api.global_account.data.model.DatasetNetworkModel
import com.taltatia.api.global_account.data.model.DatasetRequestNetworkModel
import com.taltatia.data.serializer.json.JsonSerializer
import com.taltatia.network.client.AuthenticatedCachedOkHttpClient
import com.taltatia.network.config.ApiConfigProvider

import retrofit2.Retrofit

class GlobalAccountApi(
   authenticatedCachedOkHttpClient: AuthenticatedCachedOkHttpClient,
   apiConfigProvider: ApiConfigProvider,
   jsonSerializer: JsonSerializer
) {
   /**
    * The base URL is read from the configuration once, here, so this instance keeps using the URL
    * it was built with.
    */
   private val service: GlobalAccountApiRetroService = Retrofit.Builder()
      .addConverterFactory(jsonSerializer.retrofitConverterFactory)
      .baseUrl(apiConfigProvider.apiConfiguration.globalAccountApiUrl)
      .client(authenticatedCachedOkHttpClient)
      .build()
      .create(GlobalAccountApiRetroService::class.java)

   /**
    * applicationId fills the deliveryChannel path segment and installationOrSessionId fills the
    * installationId one, here and in the other two calls.
    */
   suspend fun getTaltatiaAccountId(applicationId: String, installationOrSessionId: String): TaltatiaAccountIdNetworkModel =
      service.getTaltatiaAccountId(applicationId, installationOrSessionId)

   suspend fun getDataset(applicationId: String, installationOrSessionId: String, datasetName: String): DatasetNetworkModel =
      service.getDataset(applicationId, installationOrSessionId, datasetName)

   suspend fun updateDataset(applicationId: String, installationOrSessionId: String, datasetName: String, body: DatasetRequestNetworkModel) {
      service.updateDataset(applicationId, installationOrSessionId, datasetName, body, MIME_TYPE_JSON)
   }

   companion object {
      private const val MIME_TYPE_JSON = "application/json"
   }
}

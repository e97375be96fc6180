/*
 * Declares the global account endpoints for Retrofit: every route names a delivery channel and an
 * installation, and the dataset routes add the dataset name. Reads use GET; the dataset update
 * uses POST with a JSON body and a Content-Type header value passed in by the caller.
 */
package com.taltatia.api.global_account.data

import com.taltatia.api.global_account.data.model.TaltatiaAccountIdNetworkModel
import com.taltatia.api.global_account.data.model.DatasetNetworkModel
import com.taltatia.api.global_account.data.model.DatasetRequestNetworkModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface GlobalAccountApiRetroService {
   /**
    * These paths begin with '/', so Retrofit resolves them from the host root of the base URL, and
    * any path in that base URL is dropped.
    */
   @GET("/v1/deliveryChannel/{deliveryChannel}/installation/{installationId}/account")
   suspend fun getTaltatiaAccountId(@Path("deliveryChannel") deliveryChannel: String, @Path("installationId") installationId: String): TaltatiaAccountIdNetworkModel

   @GET("/v1/deliveryChannel/{deliveryChannel}/installation/{installationId}/dataset/{dataset}")
   suspend fun getDataset(@Path("deliveryChannel") deliveryChannel: String, @Path("installationId") installationId: String, @Path("dataset") dataset: String): DatasetNetworkModel

   @POST("/v1/deliveryChannel/{deliveryChannel}/installation/{installationId}/dataset/{dataset}")
   suspend fun updateDataset(@Path("deliveryChannel") deliveryChannel: String, @Path("installationId") installationId: String, @Path("dataset") dataset: String, @Body body: DatasetRequestNetworkModel, @Header("Content-Type") contentType: String)
}

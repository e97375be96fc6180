/*
 * Retrofit interface for an account service keyed by delivery channel and installation id: one GET
 * returns the account response, and a GET/POST pair reads and writes a named dataset under the
 * same installation path.
 */
package com.taltatia.zenrorix.api.account;

import com.taltatia.zenrorix.api.account.request.DatasetApiRequest;
import com.taltatia.zenrorix.api.account.response.TaltatiaAccountResponse;
import com.taltatia.zenrorix.api.account.response.DatasetApiResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface GlobalAccountApiRetroService {

    @GET("/v1/deliveryChannel/{deliveryChannel}/installation/{installationId}/account")
    Single<TaltatiaAccountResponse> getTaltatiaAccountId(@Path("deliveryChannel") String deliveryChannel, @Path("installationId") String installationId);

    @GET("/v1/deliveryChannel/{deliveryChannel}/installation/{installationId}/dataset/{dataset}")
    Single<DatasetApiResponse> getDataset(@Path("deliveryChannel") String deliveryChannel, @Path("installationId") String installationId, @Path("dataset") String hashedDataset);

    /**
     * Completable discards any response body and only signals success or error; the Content-Type
     * header value comes from each caller rather than being fixed in the annotation.
     */
    @POST("/v1/deliveryChannel/{deliveryChannel}/installation/{installationId}/dataset/{dataset}")
    Completable updateDataset(@Path("deliveryChannel") String deliveryChannel, @Path("installationId") String installationId, @Path("dataset") String hashedDataset, @Body DatasetApiRequest datasetApiRequest, @Header("Content-Type") String contentHeader);
}

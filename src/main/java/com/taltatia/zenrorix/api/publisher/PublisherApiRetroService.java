/*
 * Retrofit declaration of the publisher lookup. The path is relative, so it is appended to the
 * path of the base URL.
 */
package com.taltatia.zenrorix.api.publisher;

import com.taltatia.zenrorix.api.publisher.response.PublisherApiResponse;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PublisherApiRetroService {

    @GET("v2/publishers/{publisherId}")
    Flowable<PublisherApiResponse> getPublisher(@Path("publisherId") long publisherId);
}

/*
 * Contract for loading one publisher's details by its numeric id, as a reactive stream.
 */
package com.taltatia.zenrorix.api.publisher;

import com.taltatia.zenrorix.api.publisher.response.PublisherApiResponse;

import io.reactivex.Flowable;

public interface PublisherApi {

    Flowable<PublisherApiResponse> getPublisherInfo(long publisherId);
}

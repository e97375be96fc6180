/*
 * Declares RxJava Single reads of publishers, either batched by a list of ids or one by id.
 */
package com.taltatia.api.content.domain.repository;

import com.taltatia.model.Publisher;

import io.reactivex.Single;

import java.util.List;

public interface PublisherRepository {
    Single<List<Publisher>> get(List<Long> publisherIds);

    Single<Publisher> get(long publisherId);
}

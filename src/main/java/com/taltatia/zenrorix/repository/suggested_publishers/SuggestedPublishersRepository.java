package com.taltatia.zenrorix.repository.suggested_publishers;

import com.taltatia.zenrorix.repository.suggested_publishers.model.SuggestedPublisherItem;

import java.util.List;

import k.t.d;

/**
 * Repository that holds components needed for Suggested Publisher Module
 */
public interface SuggestedPublishersRepository {

    /**
     * Get a list of suggested publishers.
     *
     * @return List of suggested publishers
     */
    Object getSuggestedPublisherResponse(d<? super List<SuggestedPublisherItem>> continuation);
}

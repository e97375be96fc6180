package com.taltatia.common.utils;

import com.taltatia.common.network.model.Brochure;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Remembers which brochures (and publishers) the user has read.
 */
public interface BrochureViewStatsSettings {

    void insertPublisher(long publisherId);

    void insertReadBrochure(BrochureViewEntry entry);

    boolean isReadBrochure(long brochureId);

    boolean isReadBrochure(Brochure brochure);

    /**
     * Read state by brochure id, for the ids that have been recorded.
     */
    Map<Long, Boolean> areReadBrochures(Set<Long> brochureIds);

    List<Long> getReadBrochureIds();

    /**
     * Forgets everything recorded.
     */
    void dropDb();
}

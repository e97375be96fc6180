package com.taltatia.api.content.domain.repository;

import com.taltatia.model.OpeningHours;

import k.t.d;

public interface OpeningHoursRepository {
    /**
     * Takes a continuation as its last argument instead of returning a Single like the other
     * repositories.
     */
    Object getOpeningHours(long id, d<? super OpeningHours> continuation);
}

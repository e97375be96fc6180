/*
 * Declares a Kotlin suspend lookup of opening hours by id, as seen from Java.
 */
package com.taltatia.api.content.domain.repository;

import com.taltatia.model.OpeningHours;

import kotlin.coroutines.Continuation;

public interface OpeningHoursRepository {
    Object getOpeningHours(long id, Continuation<? super OpeningHours> continuation);
}

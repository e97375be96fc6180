/*
 * Contract for fetching the brochures suggested after a given brochure, near a latitude and
 * longitude.
 */
package com.taltatia.zenrorix.api.last_page;

import com.taltatia.zenrorix.api.last_page.response.LastPageBrochureResponse;

import io.reactivex.Flowable;

public interface LastPageBrochuresApi {

    Flowable<LastPageBrochureResponse> getBrochures(long brochureId, double latitude, double longitude);
}

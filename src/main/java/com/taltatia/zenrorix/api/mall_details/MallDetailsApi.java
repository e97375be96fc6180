package com.taltatia.zenrorix.api.mall_details;

import io.reactivex.Flowable;

public interface MallDetailsApi {

    /**
     * The boxed coordinates are optional: a null one is left out of the request.
     */
    Flowable<MallDetailsResponse> getMallDetails(long mallId, boolean provideOpeningHours, Double latitude, Double longitude);
}

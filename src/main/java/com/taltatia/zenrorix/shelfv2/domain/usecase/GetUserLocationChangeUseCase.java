/*
 * Exposes the location helper's user location LiveData unchanged, so observers see location
 * updates from that helper.
 */
package com.taltatia.zenrorix.shelfv2.domain.usecase;

import androidx.lifecycle.LiveData;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.location.UserLocation;

public final class GetUserLocationChangeUseCase {

    private final LocationHelper locationHelper;

    public GetUserLocationChangeUseCase(final LocationHelper locationHelper) {
        this.locationHelper = locationHelper;
    }

    /**
     * Returns whatever the helper's getter gives back and adds no mapping of its own.
     */
    public final LiveData<UserLocation> run() {
        return locationHelper.getUserLocationLiveData();
    }

}

package com.taltatia.common.tracking;

import androidx.annotation.Nullable;

/**
 * Gives the device's Google advertising id, or null while it is unknown.
 */
public interface GoogleAdvertiserIdProvider {

    @Nullable
    String getAdvertiserId();
}

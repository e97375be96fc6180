package com.taltatia.zenrorix.geofences;

/**
 * Decides whether a geofence notification may be shown now, so the user is not spammed.
 */
public interface TimeSpamFilter {

    boolean shouldNotify(long retailerId);
}

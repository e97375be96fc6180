package com.taltatia.geofences;

import java.util.Map;

/** Wraps around some geofences API to hide implementation details */
public interface GeofencesManager {
    /**
     * The Radar implementation accepts a null userId despite this signature.
     */
    void configure(String userId, Map<String, ? extends Object> metadata);

    void enable();

    void disable();
}

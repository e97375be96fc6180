package com.taltatia.zenrorix.tracking.platforms.adjust;

import java.util.Map;

/**
 * One Adjust event built from several tracking events: its name and the attributes collected
 * for it.
 */
public class AggregatedAdjustEvent {

    public final String name;
    public final Map<String, String> attributes;

    public AggregatedAdjustEvent(String name, Map<String, String> attributes) {
        this.name = name;
        this.attributes = attributes;
    }
}

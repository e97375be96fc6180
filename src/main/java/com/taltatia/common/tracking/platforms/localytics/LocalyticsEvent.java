package com.taltatia.common.tracking.platforms.localytics;

import java.util.Map;

/**
 * An event as Localytics takes it: a name and its string attributes.
 */
public class LocalyticsEvent {

    public final String mName;
    public final Map<String, String> mAttributes;

    public LocalyticsEvent(final String name, final Map<String, String> attributes) {
        mName = name;
        mAttributes = attributes;
    }
}

package com.taltatia.common.tracking;

/**
 * Registers a platform's event handlers in its registry and subscribes the registry to the event
 * stream.
 */
public interface EventTrackingHandlerRegisterer {

    void registerAndSubscribeToEventStream();
}

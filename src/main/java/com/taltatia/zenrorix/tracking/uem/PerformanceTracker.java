package com.taltatia.zenrorix.tracking.uem;

/**
 * A platform that takes performance events, e.g. the durations measured by TimedEventHandler.
 */
public interface PerformanceTracker {

    void logPerformanceEvent(PerformanceEvent event);
}

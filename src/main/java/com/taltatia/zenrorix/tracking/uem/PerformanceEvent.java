package com.taltatia.zenrorix.tracking.uem;

/**
 * A named, timed event with attributes, handed to a PerformanceTracker.
 */
public interface PerformanceEvent {

    String getName();

    void setAttribute(String attrKey, String attrValue);

    void setAttribute(String attrKey, Number attrValue);
}

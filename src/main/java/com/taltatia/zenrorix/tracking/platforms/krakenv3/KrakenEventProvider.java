/*
 * Declares one operation, turning a JSON string into a KrakenEvent.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3;

public interface KrakenEventProvider {

    KrakenEvent getKrakenEvent(String jsonString);
}

/*
 * Sends one event by type and UUID, or a JSON batch, as Completables.
 */
package com.taltatia.zenrorix.api.kraken;

import io.reactivex.Completable;

public interface KrakenApi {

    Completable sendEvent(String krakenEventType, String uuid);

    Completable sendBatchEvent(String eventsJsonText);

}

/*
 * Callback interface with one method receiving an ImpressionEvent.
 */
package com.taltatia.zenrorix.tracking.impressions;

public interface ImpressionEventListener {

    void onImpression(ImpressionEvent impressionEvent);

}

package com.taltatia.zenrorix.api.tracking;

/**
 * The user tracking API the view tracking repository reports to; nothing in this version calls
 * it yet.
 */
public interface ViewTrackingApi {
}

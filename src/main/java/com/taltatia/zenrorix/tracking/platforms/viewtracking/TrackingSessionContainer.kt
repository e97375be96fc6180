package com.taltatia.zenrorix.tracking.platforms.viewtracking

/**
 * Groups the tracking sessions of one brochure viewer. lastUpdated is the time, in milliseconds,
 * at which one of its sessions last recorded an event.
 */
class TrackingSessionContainer(var lastUpdated: Long = System.currentTimeMillis())

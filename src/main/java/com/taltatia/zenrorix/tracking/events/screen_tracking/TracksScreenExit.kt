package com.taltatia.zenrorix.tracking.events.screen_tracking

/**
 * Marks an event that means a screen was left.
 */
interface TracksScreenExit

package com.taltatia.zenrorix.tracking.events.screen_tracking

/**
 * Marks an event that means a screen was entered.
 */
interface TracksScreenEnter

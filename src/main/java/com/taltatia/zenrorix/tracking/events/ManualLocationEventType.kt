package com.taltatia.zenrorix.tracking.events

/**
 * A step of the manual location flow; entryString is the value sent to tracking.
 */
enum class ManualLocationEventType(val entryString: String)

/*
 * Holds a session's id, whether it has just started, and its start time.
 */
package com.taltatia.common.installation.session

data class Session(val sessionId: String, val isNewSession: Boolean, val startTime: Long)

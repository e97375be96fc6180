/*
 * Carries one piece of text as an immutable value with data-class equality and copy.
 */
package com.taltatia.zenrorix.sio.details.domain.model

data class ShareEvent(val text: String)

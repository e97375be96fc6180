/*
 * Lets a List of event handlers run the duplicate-class check as an extension call.
 */
package com.taltatia.zenrorix.tracking

internal fun <E : Any> List<E>.checkDuplicateEventHandlers(): List<E> =
        TrackingUtils.checkDuplicateEventHandlers(this)

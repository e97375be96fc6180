package com.taltatia.zenrorix.mvvm

/**
 * A value sent through LiveData that is to be acted on once: the first getContentIfNotHandled
 * returns it, later calls return null.
 */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}

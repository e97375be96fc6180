/*
 * Holds a screen name plus an optional uuid and source, both null unless given, under the key
 * "screen".
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets

data class ScreenSnippet(
    val name: String,
    val uuid: String? = null,
    val source: String? = null
) : Snippet("screen")

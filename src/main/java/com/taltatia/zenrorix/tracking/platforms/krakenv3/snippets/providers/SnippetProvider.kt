package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers

import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.Snippet

/**
 * Supplies the snippet of one kind that Kraken v3 events carry.
 */
interface SnippetProvider<T : Snippet> {
    val snippet: T
}

/*
 * Holds a provider name and passes Snippet the fixed key "provider".
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets

data class ProviderSnippet(
    val name: String
) : Snippet("provider")

/*
 * Holds links in a string-keyed map plus a privately kept list of curies.
 */
package com.taltatia.api.model.hal

data class Links(val links: Map<String, Link>, private val curies: List<Link>)

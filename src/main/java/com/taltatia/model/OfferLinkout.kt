/*
 * Holds a link's url and label, plus an optional description.
 */
package com.taltatia.model

data class OfferLinkout(val url: String, val label: String, val description: String?)

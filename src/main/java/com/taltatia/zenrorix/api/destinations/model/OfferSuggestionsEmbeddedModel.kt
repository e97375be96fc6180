/*
 * Holds the list of suggested offers, each carrying its own placement and format data.
 */
package com.taltatia.zenrorix.api.destinations.model

data class OfferSuggestionsEmbeddedModel(val contents: List<OfferSuggestionContentModel>)

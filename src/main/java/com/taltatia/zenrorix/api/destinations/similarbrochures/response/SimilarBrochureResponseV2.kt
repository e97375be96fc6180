/*
 * Holds three lists of similar brochures, grouped by publisher, sector and popularity, and each
 * list is empty when not given.
 */
package com.taltatia.zenrorix.api.destinations.similarbrochures.response

import com.taltatia.zenrorix.api.destinations.similarbrochures.model.SimilarBrochureNetworkModel

data class SimilarBrochureResponseV2(
        val publisherBrochures: List<SimilarBrochureNetworkModel> = ArrayList(),
        val sectorBrochures: List<SimilarBrochureNetworkModel> = ArrayList(),
        val popularBrochures: List<SimilarBrochureNetworkModel> = ArrayList()
)

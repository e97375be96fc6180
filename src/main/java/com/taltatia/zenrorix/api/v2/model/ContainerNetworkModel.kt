package com.taltatia.zenrorix.api.v2.model

/**
 * Where an offer sits: the brochure (legacy numeric id as a string), the page and the area on the
 * page (relative coordinates). type is e.g. "brochure" or "dynamic_brochure".
 */
data class ContainerNetworkModel(
    val legacyBrochureId: String,
    val type: String,
    val position: Position
) {
    data class Position(
        val page: Int,
        val coordinates: Coordinates
    )

    data class Coordinates(
        val topLeft: Point,
        val width: Double,
        val height: Double
    )

    data class Point(
        val x: Double,
        val y: Double
    )
}

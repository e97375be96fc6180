package com.taltatia.model

/**
 * Holds information about links needed for tracking purposes.
 * Holds the on enter, on page turn, and on exit links.
 */
data class ExternalTrackingLinks(
    val onEnterLinks: List<OnEnterLink>,
    val onPageTurnLinks: List<OnPageTurnLink>,
    val onExitLinks: List<OnExitLink>
)

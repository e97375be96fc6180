/*
 * Defines the navigation events: open a given page, or return to the brochure viewer.
 */
package com.taltatia.zenrorix.sio.overview.domain.model

sealed class PageOverviewNavigationEvent {
    data class NavigateToPageEvent(val pageNumber: Int): PageOverviewNavigationEvent()
    object NavigateToBrochureViewerEvent: PageOverviewNavigationEvent()
}

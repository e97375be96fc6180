/*
 * Turns an API brochure page into a PageModel for the overview grid. Each mapper instance stamps
 * its fixed brochure and publisher ids on every page it maps.
 */
package com.taltatia.zenrorix.sio.overview.domain.mapper

import com.taltatia.zenrorix.api.v2.model.BaseBrochurePage
import com.taltatia.zenrorix.sio.overview.domain.model.PageModel
import com.taltatia.zenrorix.util.Mapper

class BaseBrochurePageToPageModelMapper(
    private val brochureId: Long,
    private val publisherId: Long
) : Mapper<BaseBrochurePage, PageModel> {
    override fun map(from: BaseBrochurePage): PageModel {
        // Shown numbers are pageNum plus one, so page 0 displays "1". The preview is the image at
        // index 5, so pageImages needs at least six entries. isSelected starts false and is set
        // later by the view model.
        return PageModel(
            pageNum = from.page,
            displayPageNumber = (from.page + 1).toString(),
            previewImageUrl = from.pageImages[GRID_IMAGE_SIZE_INDEX].url,
            brochureId = brochureId,
            publisherId = publisherId,
            isSelected = false
        )
    }

    companion object {
        private const val GRID_IMAGE_SIZE_INDEX = 5
    }
}

/*
 * Holds one grid cell's page data, including its selection state. Its id comes from the page
 * number.
 */
package com.taltatia.zenrorix.sio.overview.domain.model

import com.taltatia.zenrorix.ui.adapter.AdapterModel

data class PageModel(
    val pageNum: Int,
    val displayPageNumber: String,
    val previewImageUrl: String,
    val isSelected: Boolean,
    val brochureId: Long,
    val publisherId: Long
) : AdapterModel {
    override val id = "$pageNum"
    override val columnSpan = 1
}

/*
 * A selectable filter item for an adapter list, optionally linked to a brochure.
 */
package com.taltatia.zenrorix.shoppinglist.domain.model

import com.taltatia.zenrorix.ui.adapter.AdapterModel

data class FilterModel(
    val filterId: Int,
    val title: String,
    val isSelected: Boolean = false,
    val brochureId: Long? = null
) : AdapterModel {

    /**
     * A filterId of 7 yields the id "7".
     */
    override val id: String = filterId.toString()
    override val columnSpan: Int = 1
}

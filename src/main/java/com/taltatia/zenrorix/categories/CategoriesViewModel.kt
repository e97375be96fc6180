/*
 * Wraps one list row that is either a brochure or a category header; the type is brochure whenever
 * a brochure is set.
 */
package com.taltatia.zenrorix.categories

data class CategoriesViewModel(val brochure: CategoryBrochureViewModel? = null, val categoryHeader: CategoryHeaderViewModel? = null) {
    companion object {
        const val TYPE_CATEGORY_HEADER = 1
        const val TYPE_BROCHURE = 2
    }

    val type = if (brochure != null) TYPE_BROCHURE else TYPE_CATEGORY_HEADER
}

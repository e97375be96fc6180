/*
 * Holds the name and mapped brochures returned for a category deep link.
 */
package com.taltatia.zenrorix.categories

import com.taltatia.zenrorix.brochures.BrochureViewModel

data class DeepLinkCategoryModel(val name : String, val brochures : List<BrochureViewModel>)

/*
 * Pairs a content filter type with its label string resource id and its enabled and disabled
 * drawable resource ids.
 */
package app.search.ui

import model.ContentFilterType

internal data class ContentFilterModel(val currentFilterType: ContentFilterType,
                                             val textResId: Int,
                                             val enabledDrawableResId: Int,val disabledDrawableResId: Int,
                                             )

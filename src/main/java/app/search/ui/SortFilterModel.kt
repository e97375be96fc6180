/*
 * Pairs a sort filter option with the string resource id of its label.
 */
package app.search.ui

import model.SortFilter

internal data class SortFilterModel(val currentFilterType: SortFilter,val textResId: Int,
                                      )

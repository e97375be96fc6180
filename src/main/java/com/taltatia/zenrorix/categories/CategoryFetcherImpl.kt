/*
 * Finds a category by id and builds a deep-link model from its brochures. It runs the interactor's
 * categories query and waits for its result on the calling thread. Errors are logged, and the
 * method then returns null.
 */
package com.taltatia.zenrorix.categories

import android.annotation.SuppressLint
import android.content.Context
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.brochures.BrochureViewModel
import com.taltatia.zenrorix.brochures.BrochureViewModelMapper

/**
 * Fetches the brochures of a category
 */
class CategoryFetcherImpl(
    val context: Context,
    val previewSize: String,
    private val interactor: Categories.Interactor,
    private val brochureViewModelMapper: BrochureViewModelMapper
) : CategoryFetcher {

    @SuppressLint("CheckResult")
    override fun getBrochuresFromCategoryId(categoryId: Long): DeepLinkCategoryModel? {
        // blockingGet holds the calling thread until getCategories emits or fails.
        return interactor.getCategories()
            .map<Any> { categoriesViewModels ->
                // type 1 entries carry a category header
                val firstCategoryBrochure = categoriesViewModels.firstOrNull { list ->
                    list.type == 1
                            && list.categoryHeader!!.favoriteValue.toLong() == categoryId
                }
                firstCategoryBrochure?.let { categoriesViewModel ->
                    val brochureViewModels = listOf<BrochureViewModel>()
                    // The model's name comes from the header. Its brochures are the header's
                    // network brochures, passed through the mapper.
                    DeepLinkCategoryModel(
                        categoriesViewModel.categoryHeader!!.name,
                        brochureViewModelMapper.map(categoriesViewModel.categoryHeader.brochures)
                    )
                }
            }
            .onErrorReturn {
                // Whatever the logger returns becomes the result, so the safe cast below yields
                // null.
                Hipster.e("Could not find category id $categoryId", it)
            }
            .blockingGet() as? DeepLinkCategoryModel
    }
}

/*
 * Turns one favorite and its brochures into display rows: a header row followed by at most
 * columnCount brochure cards. Brochures whose publisher name equals the favorite's subject are
 * first moved to the front. For retailer favorites the list can then be filtered down to the
 * retailer's own brochures. The result is cut to the column count and mapped into
 * BrochureViewModels that carry the favorite's locality and coordinates, and the header's overflow
 * flag tells whether more brochures exist than are shown.
 */
package com.taltatia.zenrorix.favorites.mapper

import com.taltatia.common.utils.DateHelper
import com.taltatia.zenrorix.brochures.BrochureType
import com.taltatia.zenrorix.brochures.BrochureViewModel
import com.taltatia.zenrorix.favorites.data.FavoriteType
import com.taltatia.zenrorix.favorites.view.FavoriteHeaderViewModel
import com.taltatia.zenrorix.favorites.view.ItemWrapperViewModel
import com.taltatia.zenrorix.repository.favorites.FavoriteBrochureModel
import com.taltatia.zenrorix.repository.favorites.FavoriteModel
import com.taltatia.zenrorix.util.Mapper
import java.util.Collections

/**
 * mapper for map [FavoriteModel] to [ItemWrapperViewModel]
 *
 * @property columnCount: for reducing all favorites into the preview
 */
class FavoriteModelToFavoriteViewModelMapper(private val columnCount: Int,
                                             private val shouldHideManufacturerBrochuresInRetailerFavorites: Boolean) : Mapper<FavoriteModel, List<ItemWrapperViewModel>> {

    /**
     * The sort works in place on from.brochures before filtering, so it changes the caller's list,
     * and the filtered list keeps that order.
     */
    override fun map(from: FavoriteModel): List<ItemWrapperViewModel> {
        //sort the list, so that the brochures published by the subject will appear first
        sortByManufacturer(from.subject, from.brochures)

        val brochuresToDisplay = ArrayList<ItemWrapperViewModel>()
        val filteredFavoriteResults = filterFavorites(from)
        // Example: with 5 filtered brochures and columnCount 3, three cards are shown and the
        // header gets hasOverflow true; with 2 brochures, two cards are shown and there is no
        // overflow.
        val actualColumnCount = minOf(filteredFavoriteResults.size, columnCount)

        val favoriteHeaderViewModel = mapToFavoriteHeaderViewModel(from, filteredFavoriteResults.size, columnCount)
        brochuresToDisplay.add(ItemWrapperViewModel.fromHeader(favoriteHeaderViewModel))

        filteredFavoriteResults.take(actualColumnCount)
                .map { mapToBrochureViewModel(from, it) }
                .forEach { brochuresToDisplay.add(ItemWrapperViewModel.fromFavorite(it)) }

        return brochuresToDisplay
    }

    fun mapToBrochureViewModel(favorite: FavoriteModel, favoriteResult: FavoriteBrochureModel): BrochureViewModel {
        // The page number fills two parameters. The publisher type text and both ad placement
        // strings are constants, and the dynamic flag is true only for BrochureType.DYNAMIC.
        return BrochureViewModel(
                favoriteResult.brochureId,
                favoriteResult.page,
                favoriteResult.publisherId,
                favoriteResult.publisherName,
                "unknown publisher type - could be multiple",
                favoriteResult.previewImage,
                DateHelper.dateInFormat().format(favoriteResult.publishedFrom),
                DateHelper.dateInFormat().format(favoriteResult.validFrom),
                DateHelper.dateInFormat().format(favoriteResult.validUntil),
                favorite.locality,
                favorite.lat,
                favorite.lng,
                favoriteResult.page,
                emptyList(),
                favoriteResult.shouldHideValidity,
                favoriteResult.brochureType == BrochureType.DYNAMIC,
                "ad_placement__favorites",
                "ad_format__brochure_card_cover"
        )
    }


    /**
     * filter the results to display for the subscription overview.
     *
     * in case of [FavoriteType.RETAILER] and [shouldHideManufacturerBrochuresInRetailerFavorites] being true, we only display brochures published by the retailer itself
     *
     * otherwise, we show all
     *
     */
    fun filterFavorites(favorite: FavoriteModel): List<FavoriteBrochureModel> {
        // Both conditions must hold; for any other favorite type, every brochure is kept even when
        // the flag is set.
        return if (shouldHideManufacturerBrochuresInRetailerFavorites && FavoriteType.RETAILER == favorite.type) {
            filterManufacturerBrochures(favorite.subject, favorite.brochures)
        } else {
            favorite.brochures
        }
    }

    fun filterManufacturerBrochures(subject: String, favoriteBrochures: List<FavoriteBrochureModel>): List<FavoriteBrochureModel> {
        // Names are compared after trimming both sides, but case still counts, so "Shop " matches
        // "Shop" and "shop" does not.
        return favoriteBrochures.filter { it.publisherName.trim() == subject.trim() }
    }

    private fun mapToFavoriteHeaderViewModel(model: FavoriteModel, totalBrochureCount: Int, columns: Int): FavoriteHeaderViewModel {
        return FavoriteHeaderViewModel(
                text = model.subject,
                hasOverflow = totalBrochureCount > columns,
                favoriteType = model.type.name,
                favoriteValue = model.value
        )
    }

    private fun sortByManufacturer(subject: String, list: List<FavoriteBrochureModel>) {
        // The comparator only separates brochures published under the subject's name from the rest
        // and returns 0 within each group, and Collections.sort is stable, so order inside each
        // group is kept. Unlike the filter, it compares untrimmed names.
        Collections.sort(list, object : Comparator<FavoriteBrochureModel> {
            override fun compare(model1: FavoriteBrochureModel, model2: FavoriteBrochureModel): Int {
                return when {
                    (model1.publisherName != subject && model2.publisherName == subject) -> 1
                    (model1.publisherName == subject && model2.publisherName != subject) -> -1
                    else -> 0
                }
            }
        })
    }

}

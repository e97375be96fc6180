/*
 * Converts a stored favorite and its nested brochures into a FavoriteModel. Scalar fields are
 * copied, the type string becomes a FavoriteType enum, and each brochure goes through one brochure
 * mapper owned by this instance.
 */
package com.taltatia.zenrorix.repository.favorites

import com.taltatia.zenrorix.favorites.data.FavoriteBrochureDatabaseModel
import com.taltatia.zenrorix.favorites.data.FavoriteDatabaseModel
import com.taltatia.zenrorix.favorites.data.FavoriteType
import com.taltatia.zenrorix.util.Mapper

class FavoriteDatabaseModelToFavoriteModelMapper : Mapper<FavoriteDatabaseModel, FavoriteModel> {
    /**
     * Built here rather than injected, and reused for every favorite this instance maps.
     */
    private val brochureMapper: Mapper<FavoriteBrochureDatabaseModel, FavoriteBrochureModel> = FavoriteBrochureDatabaseModelToFavoriteBrochureModelMapper()

    override fun map(from: FavoriteDatabaseModel): FavoriteModel {
        // valueOf needs an exact enum constant name and throws IllegalArgumentException otherwise;
        // brochures keep their order, and an empty list maps to an empty list.
        return FavoriteModel(
                id = from.id,
                subject = from.subject,
                type = FavoriteType.valueOf(from.type),
                lat = from.lat,
                lng = from.lng,
                locality = from.locality,
                value = from.value,
                deactivationLink = from.deactivationLink,
                retailerLogoUrl = from.retailerLogoUrl,
                retailerLogoWithOffersUrl = from.retailerLogoWithOffersUrl,
                retailerHighResLogoUrl = from.retailerHighResLogoUrl,
                retailerHighResLogoWithOffersUrl = from.retailerHighResLogoWithOffersUrl,
                publisherId = from.publisherId,
                brochures = from.brochures.map(brochureMapper::map)
        )
    }
}

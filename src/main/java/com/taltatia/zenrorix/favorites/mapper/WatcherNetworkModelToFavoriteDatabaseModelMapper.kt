/*
 * Converts a network watcher into a favorite database row by copying its fields by name, with the
 * first constructor argument fixed at 0L.
 */
package com.taltatia.zenrorix.favorites.mapper

import com.taltatia.zenrorix.api.portal.model.WatcherNetworkModel
import com.taltatia.zenrorix.favorites.data.FavoriteDatabaseModel
import com.taltatia.zenrorix.util.Mapper

/**
 * Maps from [WatcherNetworkModel] to [FavoriteDatabaseModel]
 */
class WatcherNetworkModelToFavoriteDatabaseModelMapper : Mapper<WatcherNetworkModel, FavoriteDatabaseModel> {

    override fun map(from: WatcherNetworkModel): FavoriteDatabaseModel {
        return FavoriteDatabaseModel(
                0L,
                subject = from.subject,
                type = from.type,
                value = from.value,
                lat = from.lat,
                lng = from.lng,
                zip = from.zip,
                locality = from.locality,
                deactivationLink = from.deactivationLink,
                retailerLogoUrl = from.retailerLogoUrl,
                retailerLogoWithOffersUrl = from.retailerLogoWithOffersUrl,
                retailerHighResLogoUrl = from.retailerHighResLogoUrl,
                retailerHighResLogoWithOffersUrl = from.retailerHighResLogoWithOffersUrl,
                publisherId = from.publisherId
        ).apply {
            // The brochure list is set to empty after construction rather than passed to the
            // constructor, so a row from this mapper carries no brochures.
            brochures = listOf()
        }
    }

}

/*
 * Converts a stored favorite brochure into the domain model. Ids and display fields are copied as
 * they are, the three date strings are parsed with DateHelper.parseDateFromNetwork, and the stored
 * type string is resolved through BrochureType.fromNetworkType.
 */
package com.taltatia.zenrorix.repository.favorites

import com.taltatia.common.utils.DateHelper
import com.taltatia.zenrorix.brochures.BrochureType
import com.taltatia.zenrorix.favorites.data.FavoriteBrochureDatabaseModel
import com.taltatia.zenrorix.util.Mapper

class FavoriteBrochureDatabaseModelToFavoriteBrochureModelMapper : Mapper<FavoriteBrochureDatabaseModel, FavoriteBrochureModel> {
    override fun map(from: FavoriteBrochureDatabaseModel): FavoriteBrochureModel {
        // isRead and isNew are passed explicitly, so the model's false defaults never apply to
        // stored rows.
        return FavoriteBrochureModel(
                id = from.id,
                favoriteId = from.favoriteId,
                brochureId = from.brochureId,
                page = from.page,
                publisherId = from.publisherId,
                retailerId = from.retailerId,
                retailerName = from.retailerName,
                publisherName = from.publisherName,
                previewImage = from.previewImage,
                validFrom = DateHelper.parseDateFromNetwork(from.validFrom),
                validUntil = DateHelper.parseDateFromNetwork(from.validUntil),
                publishedFrom = DateHelper.parseDateFromNetwork(from.publishedFrom),
                shouldHideValidity = from.shouldHideValidity,
                brochureType = BrochureType.fromNetworkType(from.brochureType),
                isRead = from.isRead,
                isNew = from.isNew
        )
    }
}

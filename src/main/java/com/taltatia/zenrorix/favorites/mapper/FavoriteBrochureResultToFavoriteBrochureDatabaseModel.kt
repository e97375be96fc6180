/*
 * Converts an in-memory favorite brochure result back into a database row, reading every value
 * from its Brochure and its page number.
 */
package com.taltatia.zenrorix.favorites.mapper

import com.taltatia.zenrorix.favorites.FavoriteBrochureResult
import com.taltatia.zenrorix.favorites.data.FavoriteBrochureDatabaseModel
import com.taltatia.zenrorix.util.Mapper

/**
 * Maps from [FavoriteBrochureResult] to [FavoriteBrochureDatabaseModel]
 */
class FavoriteBrochureResultToFavoriteBrochureDatabaseModel : Mapper<FavoriteBrochureResult, FavoriteBrochureDatabaseModel> {

    override fun map(from: FavoriteBrochureResult): FavoriteBrochureDatabaseModel {
        // The first two arguments and the fourteenth are fixed at 0L, 0L and false. The
        // show-validity flag is inverted to a hide flag, the type is stored by its enum name, and
        // the read and new flags are passed through; the network-to-row mapper does not pass these
        // last two.
        return FavoriteBrochureDatabaseModel(
                0L,
                0L,
                from.brochure.id,
                from.pageNr,
                from.brochure.publisherId,
                from.brochure.retailerId,
                from.brochure.retailerName,
                from.brochure.publisherName,
                from.brochure.brochurePreviewImage,
                from.brochure.validFrom,
                from.brochure.validUntil,
                from.brochure.publishDate,
                !from.brochure.shouldShowValidity(),
                false,
                from.brochure.type.name,
                from.brochure.isRead,
                from.brochure.isNewBrochure
        )
    }

}

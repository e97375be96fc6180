/*
 * Converts a network brochure-with-page model into a favorite brochure database row. Fields are
 * copied by position, and one preview image URL is picked using a size key read from resources.
 */
package com.taltatia.zenrorix.favorites.mapper

import android.content.Context
import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.api.portal.model.BrochureAndPageNetworkModel
import com.taltatia.zenrorix.favorites.data.FavoriteBrochureDatabaseModel
import com.taltatia.zenrorix.util.Mapper

@ApplicationScope
class BrochureAndPageNetworkModelToFavoriteBrochureDatabaseModelMapper(context: Context) : Mapper<BrochureAndPageNetworkModel, FavoriteBrochureDatabaseModel> {

    /**
     * The size key is read once, when the mapper is built, and is then used as the lookup key into
     * each brochure's preview URL map.
     */
    private val previewImageSize = context.getString(R.string.preview_size)

    override fun map(from: BrochureAndPageNetworkModel): FavoriteBrochureDatabaseModel {
        // The first two arguments are fixed at 0L and the fourteenth at false. retailerId is
        // widened with toLong and a null retailerName becomes an empty string. If the size key is
        // missing, the last preview map value is used, and values.last() throws on an empty map.
        return FavoriteBrochureDatabaseModel(
                0L,
                0L,
                from.brochure.id,
                from.page,
                from.brochure.publisherId,
                from.brochure.retailerId.toLong(),
                from.brochure.retailerName.orEmpty(),
                from.brochure.publisherName,
                from.brochure.previewUrls[previewImageSize] ?: from.brochure.previewUrls.values.last(),
                from.brochure.validFrom,
                from.brochure.validUntil,
                from.brochure.publishedFrom,
                from.brochure.shouldHideValidity,
                false,
                from.brochure.type
        )
    }

}

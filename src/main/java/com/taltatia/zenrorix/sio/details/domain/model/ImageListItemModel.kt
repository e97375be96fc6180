package com.taltatia.zenrorix.sio.details.domain.model

import com.taltatia.zenrorix.ui.adapter.AdapterModel

/**
 * <p>
 * Model for a single image in an image list, inherits from [AdapterModel].
 *
 * @property [id] a unique string to identifie the model
 * @property [imageUrl] the url of the image
 */
data class ImageListItemModel(
        override val id: String,
        val imageUrl: String
) : AdapterModel {
    /**
     * Each image always occupies exactly one column of the list.
     */
    override val columnSpan = 1
}

/*
 * Checks how ImageUrlMapperImpl, built for an XXHDPI screen 1080 px wide, appends impolicy,
 * imwidth and imformat parameters to an image URL for an ImagePolicyGroup. The parameters go after
 * any query the URL already has. It also checks how the brochure preview group derives its width
 * from a column count and the screen width.
 */
package com.taltatia.images

import com.taltatia.images.scaling.ImagePolicyGroup
import com.taltatia.images.scaling.ImageUrlMapperImpl
import com.taltatia.images.scaling.ScreenDensity
import org.junit.Assert.assertEquals
import org.junit.Test

class ImageUrlMapperTest {

    private val mapper = ImageUrlMapperImpl(ScreenDensity.XXHDPI, 1080)

    @Test
    fun policyParametersAreAddedForTheScreen() {
        // at XXHDPI (480 dpi) 168 dp become 504 px
        assertEquals(
            "https://img.local/o/1.jpg?impolicy=android-offer-small&imwidth=504&imformat=chrome",
            mapper.map("https://img.local/o/1.jpg", ImagePolicyGroup.OFFER_THUMBNAIL)
        )
        // full-width policies take the screen width
        assertEquals(
            "https://img.local/p/2.jpg?v=3&impolicy=android-page&imwidth=1080&imformat=chrome",
            mapper.map("https://img.local/p/2.jpg?v=3", ImagePolicyGroup.BROCHURE_PAGE)
        )
    }

    @Test
    fun brochurePreviewWidthIsAShareOfTheScreen() {
        // 1080 px shared among 3 columns gives imwidth 360.
        assertEquals("impolicy=mobile-thumb&imwidth=360&imformat=chrome",
            ImagePolicyGroup.BROCHURE_PREVIEW_ON_SHELF.getUrlParametersForBrochurePreview(3, 1080))
    }
}

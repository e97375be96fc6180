/*
 * Maps each validity period to its background and image drawable resource IDs. The when
 * expressions must cover every period, so adding a period without a mapping will not compile.
 */
package app.validity

import androidx.annotation.DrawableRes
import drawables.ResIds

@DrawableRes
internal fun ValidityPeriod.getBackgroundRes(): Int =
    when (this) {
        ValidityPeriod.OneWeek -> ResIds.backgroundOneWeek
        ValidityPeriod.TwoWeeks -> ResIds.backgroundTwoWeeks
        ValidityPeriod.ThreeWeeks -> ResIds.backgroundThreeWeeks
        ValidityPeriod.FourWeeksAndMore -> ResIds.backgroundFourWeeksAndMore
    }

@DrawableRes
internal fun ValidityPeriod.getImageRes(): Int =
    when (this) {
        ValidityPeriod.OneWeek -> ResIds.imageOneWeek
        ValidityPeriod.TwoWeeks -> ResIds.imageTwoWeeks
        ValidityPeriod.ThreeWeeks -> ResIds.imageThreeWeeks
        ValidityPeriod.FourWeeksAndMore -> ResIds.imageFourWeeksAndMore
    }

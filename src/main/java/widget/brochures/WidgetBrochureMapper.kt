/*
 * Converts brochures to and from the entity that the widget stores. The entity id appends the type
 * to the value toWidgetId returns, so the same brochure gets a different id for each type. The
 * reverse mapping drops the entity id and the type and rebuilds the validity text.
 */
package widget.brochures

import brochure.Brochure
import formatting.ValidityFormatter
import model.OfferImage.BrochureStatus
import model.Placement
import model.toUrl
import model.toWidgetId

/**
 * @see WidgetBrochureEntity.toBrochure
 */
internal fun Brochure.toWidgetBrochureEntity(type: Int): WidgetBrochureEntity {
    return WidgetBrochureEntity(
        id = id.toWidgetId() + type,
        brochureId = id,
        title = title,
        publisherName = publisherName,
        image = image.toUrl().orEmpty(),
        isDynamic = isDynamic,
        validityFrom = validityFrom,
        validityUntil = validityUntil,
        placement = placement.value,
        type = type
    )
}

/**
 * @see Brochure.toWidgetBrochureEntity
 */
internal fun WidgetBrochureEntity.toBrochure(validityFormatter: ValidityFormatter) = Brochure(
    id = brochureId,
    title = title,
    publisherName = publisherName,
    image = BrochureStatus.fromImage(image),
    validity = when {
        // Validity text is built only when both bounds exist; if either bound is null, the text is
        // an empty string.
        validityFrom != null && validityUntil != null -> validityFormatter.format(validityFrom, validityUntil)
        else -> ""
    },
    isDynamic = isDynamic,
    validityFrom = validityFrom,
    validityUntil = validityUntil,
    placement = Placement(placement)
)

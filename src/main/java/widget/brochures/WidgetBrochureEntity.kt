package widget.brochures

/**
 * Brochure data as stored for the widget.
 */
data class WidgetBrochureEntity(
    val id: String,
    val brochureId: String,
    val title: String,
    val publisherName: String?,
    val image: String,
    val isDynamic: Boolean,
    val validityFrom: Long?,
    val validityUntil: Long?,
    val placement: String,
    val type: Int
)

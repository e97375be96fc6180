package com.taltatia.api.content.domain.model

/**
 * A page of a brochure, as the content API takes it in "brochureId:page" pairs.
 */
data class BrochureIdWithPage(
    val brochureId: Long,
    val page: Int
)

package com.taltatia.model

/**
 * The kind of a brochure as the content API names it: a printed brochure or a dynamic one.
 */
enum class BrochureType {
    BROCHURE,
    DYNAMIC
}

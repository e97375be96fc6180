package com.taltatia.zenrorix.tracking.events.brochure_viewer

/**
 * The direction the brochure pages were turned.
 */
enum class BrochurePageScrollDirection {
    LEFT,
    RIGHT
}

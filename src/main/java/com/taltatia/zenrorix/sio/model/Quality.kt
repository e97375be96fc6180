package com.taltatia.zenrorix.sio.model

/**
 * The image size a brochure page is shown in: the preview while loading, the normal image, and the
 * zoom image once the page is zoomed in.
 */
enum class Quality {
    PREVIEW,
    NORMAL,
    ZOOM
}

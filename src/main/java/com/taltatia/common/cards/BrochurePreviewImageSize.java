/*
 * Brochure image sizes, each with pixel dimensions and the URL path segment that names it; forUrl
 * rewrites a URL's size segment, and forWidthPx picks a size for a width.
 */
package com.taltatia.common.cards;

public enum BrochurePreviewImageSize {
    PREVIEW(75, 96, "previews"),
    _120x150(120, 150, "120x150"),
    THUMBNAIL(150, 150, "thumbnails"),
    _190x200(190, 200, "190x200"),
    _260x270(260, 270, "260x270"),
    _320x480(320, 480, "320x480"),
    NORMAL(750, 750, "normal"),
    _768x1024(768, 1024, "768x1024"),
    LARGE(1600, 1600, "1600x1600"),
    ZOOM_LARGE(2800, 2800, "2800x2800");

    public final int widthPx;
    public final int heightPx;
    public final String sizeKey;

    BrochurePreviewImageSize(int widthPx, int heightPx, String sizeKey) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.sizeKey = sizeKey;
    }

    /**
     * Replaces every "190x200", so ".../190x200/p.jpg" with LARGE becomes ".../1600x1600/p.jpg"; a
     * URL without that segment comes back unchanged.
     */
    public final String forUrl(String url) {
        return url.replaceAll("190x200", sizeKey);
    }

    /**
     * Returns the widest size strictly narrower than widthPx, relying on the ascending width order
     * of the constants: 200 gives _190x200, 190 gives THUMBNAIL, and any width up to 120 gives
     * PREVIEW.
     */
    public static BrochurePreviewImageSize forWidthPx(int widthPx) {
        if (widthPx == 0) {
            return PREVIEW;
        }

        BrochurePreviewImageSize result = PREVIEW;
        for (BrochurePreviewImageSize size : values()) {
            if (size != PREVIEW) {
                if (widthPx > size.widthPx) {
                    result = size;
                }
            }
        }

        return result;
    }
}

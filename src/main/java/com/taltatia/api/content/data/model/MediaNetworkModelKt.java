/*
 * Parses a media model's size string into width and height for a domain Image.
 */
package com.taltatia.api.content.data.model;

import com.taltatia.model.Image;

import java.util.List;

import kotlin.text.StringsKt;

public final class MediaNetworkModelKt {

    public static final Image toDomain(MediaNetworkModel media) {
        // Size is given as "<width>x<height>"
        List<String> size = StringsKt.split(media.getSize(), new char[]{'x'}, false, 0);
        // For "800x600" this yields width 800 and height 600; a size without two numeric parts
        // throws.
        return new Image(
                media.getUrl(),
                Integer.parseInt(size.get(0)),
                Integer.parseInt(size.get(1))
        );
    }
}

package com.taltatia.common.badges;

import java.io.Serializable;

/**
 * A badge shown on a brochure card: where it goes ("tag_left", "hover_center",
 * "hover_right_top") and the URL of its image.
 */
public class Badge implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String position;
    private final String url;

    public Badge(String position, String url) {
        this.position = position;
        this.url = url;
    }

    public String getPosition() {
        return position;
    }

    public String getUrl() {
        return url;
    }
}

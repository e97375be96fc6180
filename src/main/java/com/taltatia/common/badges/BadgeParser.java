package com.taltatia.common.badges;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a badge from its JSON: {"position": ..., "images": [{"type": "xhdpi", "path": ...}, ...]},
 * taking the image made for the screen's density.
 */
public final class BadgeParser {

    private BadgeParser() {
    }

    public static Badge parseValues(JSONObject badgeJson, Resources resources) throws JSONException {
        final String position = badgeJson.getString("position");
        final String type = getTypeForDensity(resources.getDisplayMetrics().densityDpi);
        String url = null;
        final JSONArray images = badgeJson.optJSONArray("images");
        if (images != null) {
            for (int i = 0; i < images.length(); i++) {
                final JSONObject image = images.getJSONObject(i);
                if (type.equals(image.optString("type"))) {
                    url = image.getString("path");
                    break;
                }
            }
        }
        return new Badge(position, url);
    }

    /**
     * The image type made for a screen density: the name of its density bucket, e.g. 320 dpi gives
     * "xhdpi" and 420 dpi "xxhdpi".
     */
    public static String getTypeForDensity(int densityDpi) {
        if (densityDpi <= DisplayMetrics.DENSITY_MEDIUM) {
            return "mdpi";
        } else if (densityDpi <= DisplayMetrics.DENSITY_HIGH) {
            return "hdpi";
        } else if (densityDpi <= DisplayMetrics.DENSITY_XHIGH) {
            return "xhdpi";
        } else if (densityDpi <= DisplayMetrics.DENSITY_XXHIGH) {
            return "xxhdpi";
        }
        return "xxxhdpi";
    }
}

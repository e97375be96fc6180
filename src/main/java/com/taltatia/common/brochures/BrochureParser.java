package com.taltatia.common.brochures;

import com.taltatia.common.network.model.Brochure;

import org.json.JSONObject;

/**
 * Builds a brochure from its JSON; null when the JSON is null or not a valid brochure.
 */
public interface BrochureParser {

    Brochure parseBrochure(JSONObject jsonObject, boolean parseReadState);

    Brochure parseBrochure(JSONObject jsonObject, String previewImageSize, String zoomImageSize, boolean parseReadState);
}

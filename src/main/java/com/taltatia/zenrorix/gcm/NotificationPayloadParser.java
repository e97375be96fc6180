package com.taltatia.zenrorix.gcm;

import com.taltatia.common.log.Hipster;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses the "brochures" value of a push: a JSON array of objects, each with brochure_id and
 * optionally product_page (both as text, as DebugNotificationGeneratorDialogFragment sends them),
 * publisher_name, product_name, sector_name and mall_name. An entry without a numeric brochure_id
 * is skipped; a payload that is no JSON array gives an empty list.
 */
public class NotificationPayloadParser {

    public List<NotificationFavorite> parseJsonString(String jsonString) {
        final List<NotificationFavorite> favorites = new ArrayList<>();
        try {
            final JSONArray entries = new JSONArray(jsonString);
            for (int index = 0; index < entries.length(); index++) {
                final JSONObject entry = entries.optJSONObject(index);
                if (entry == null) {
                    continue;
                }
                final long brochureId;
                try {
                    brochureId = Long.parseLong(entry.optString("brochure_id"));
                } catch (NumberFormatException e) {
                    Hipster.e(e, "push entry without brochure id");
                    continue;
                }
                final NotificationFavorite favorite = new NotificationFavorite(brochureId, parsePage(entry.optString("product_page")));
                favorite.setPublisherName(optText(entry, "publisher_name"));
                favorite.setProductName(optText(entry, "product_name"));
                favorite.setSectorName(optText(entry, "sector_name"));
                favorite.setMallName(optText(entry, "mall_name"));
                favorites.add(favorite);
            }
        } catch (JSONException e) {
            Hipster.e(e, "failed to parse push payload");
        }
        return favorites;
    }

    private static int parsePage(String page) {
        try {
            return Integer.parseInt(page);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String optText(JSONObject entry, String key) {
        return entry.isNull(key) ? null : entry.optString(key);
    }
}

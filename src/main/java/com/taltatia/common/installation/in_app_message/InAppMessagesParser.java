/*
 * Turns a root JSON object into InAppMessages. parseMessages wraps the root in a single-use
 * parser, fills the news list from the "NEWS_FLASH" array and the blocking list from the
 * "BLOCKING" array, and returns both. A null root or an absent array yields an empty list. Any
 * entry that is an object but lacks a required field makes the whole call throw.
 */
package com.taltatia.common.installation.in_app_message;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InAppMessagesParser {

    private final String NEWS_FLASH = "NEWS_FLASH";
    private final String BLOCKING = "BLOCKING";

    private final String KEY_CONTENT = "content";
    private final String KEY_PRIORITY = "priority";
    private final String KEY_MAXVIEWCOUNT = "maxViewCount";
    private final String KEY_ID = "id";

    final JSONObject mJSONObject;

    private InAppMessagesParser(JSONObject rootObject) {
        mJSONObject = rootObject;
    }

    public static InAppMessages parseMessages(JSONObject rootObject) throws JSONException {
        InAppMessages messages = new InAppMessages();
        InAppMessagesParser parser = new InAppMessagesParser(rootObject);
        // News is parsed before blocking; a JSONException in either one ends parseMessages without
        // returning partial results.
        messages.setNewsFlashMessages(parser.parseNewsMessages());
        messages.setBlockingFlashMessages(parser.parseBlockingMessages());
        return messages;
    }

    private List<InAppSingleMessage> parseBlockingMessages() throws JSONException {
        List<InAppSingleMessage> inAppSingleMessages = new ArrayList<>();
        // A null root is accepted here and simply produces an empty list.
        if (mJSONObject != null) {
            JSONArray jsonArray = mJSONObject.optJSONArray(BLOCKING);
            if (jsonArray != null) {
                int size = jsonArray.length();
                for (int i = 0; i < size; i++) {
                    // optJSONObject returns null for entries that are not objects, so these are
                    // skipped; for example [ {…}, 5 ] yields one message.
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    if (jsonObject != null) {
                        inAppSingleMessages.add(parseMessage(jsonObject));
                    }
                }
            }
        }
        return inAppSingleMessages;
    }

    private List<InAppSingleMessage> parseNewsMessages() throws JSONException {
        List<InAppSingleMessage> inAppSingleMessages = new ArrayList<>();
        if (mJSONObject != null) {
            JSONArray jsonArray = mJSONObject.optJSONArray(NEWS_FLASH);
            if (jsonArray != null) {
                int size = jsonArray.length();
                for (int i = 0; i < size; i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    if (jsonObject != null) {
                        inAppSingleMessages.add(parseMessage(jsonObject));
                    }
                }
            }
        }
        return inAppSingleMessages;
    }

    /**
     * All four fields are required. getString and getInt throw JSONException when a key is missing
     * or cannot be converted, while a numeric string such as "3" is read as 3.
     */
    private InAppSingleMessage parseMessage(JSONObject jsonObject) throws JSONException {

        InAppSingleMessage inAppSingleMessage = new InAppSingleMessage();
        inAppSingleMessage.setContentUrl(jsonObject.getString(KEY_CONTENT));
        inAppSingleMessage.setMaxViewCount(jsonObject.getInt(KEY_MAXVIEWCOUNT));
        inAppSingleMessage.setPriority(jsonObject.getInt(KEY_PRIORITY));
        inAppSingleMessage.setId(jsonObject.getInt(KEY_ID));

        return inAppSingleMessage;
    }
}

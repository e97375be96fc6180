/*
 * Reads and writes per-message view counts in SettingsStorage under a key made from "flash_msg_"
 * plus the id, so id 7 maps to "flash_msg_7"; the private constructor leaves only the static
 * methods.
 */
package com.taltatia.common.installation.in_app_message;

import com.taltatia.common.settings.SettingsStorage;

public class InAppMessagePreferences {

    private static final String PREFS_KEY_FLASH_MSG_PREFIX = "flash_msg_";

    private InAppMessagePreferences() {
    }

    /**
     * read view count of flash message
     */
    public static int getFlashMsgViewCount(final SettingsStorage storage, int msgId) {
        return storage.readIntValue(PREFS_KEY_FLASH_MSG_PREFIX + msgId);
    }

    /**
     * update view count of flash message
     */
    public static void setFlashMsgViewCount(final SettingsStorage storage, int msgId, int count) {
        storage.saveIntValue(PREFS_KEY_FLASH_MSG_PREFIX + msgId, count);
    }
}

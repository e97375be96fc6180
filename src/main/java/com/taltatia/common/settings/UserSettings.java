package com.taltatia.common.settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Read access to the settings the user changes on the settings screen.
 */
public interface UserSettings {

    int readIntValue(@NonNull String key);

    boolean readBooleanValue(@NonNull String key);

    @Nullable
    String readStringValue(@NonNull String key);
}

/*
 * Defines the key-value contract that settings delegates use: typed reads that fall back to a
 * caller's default, typed saves, presence checks and removal.
 */
package com.taltatia.settings.storage;

public interface SettingsStorageBackend {
    void clear();

    boolean contains(String k);

    void delete(String k);

    boolean readBoolean(String k, boolean defaultValue);

    int readInt(String k, int defaultValue);

    long readLong(String k, long defaultValue);

    String readString(String k, String defaultValue);

    void saveBoolean(String k, boolean v);

    void saveInt(String k, int v);

    void saveLong(String k, long v);

    void saveString(String k, String v);
}

package com.taltatia.settings.storage;

import android.content.Context;
import android.content.SharedPreferences;

import k.v.c.j_2;

/**
 * Stores settings in one named SharedPreferences file. Several instances with the same name share
 * the same keys.
 */
public final class SharedPreferencesStorageBackend implements SettingsStorageBackend {
    private final SharedPreferences sharedPreferences;

    public SharedPreferencesStorageBackend(Context context, String sharedPreferencesName) {
        j_2.d(context, "context");
        j_2.d(sharedPreferencesName, "sharedPreferencesName");
        // Mode 0 is Context.MODE_PRIVATE, so only this app can open the file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPreferencesName, 0);
        j_2.c(sharedPreferences, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
        this.sharedPreferences = sharedPreferences;
    }

    public boolean contains(String k) {
        j_2.d(k, "k");
        return this.sharedPreferences.contains(k);
    }

    public void delete(String k) {
        j_2.d(k, "k");
        // Each write opens its own editor, so two saves never land as one unit.
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        j_2.c(editor, "editor");
        editor.remove(k);
        // apply() updates memory at once, so a later read sees the value. The disk write runs in
        // the background and can be lost if the process dies first.
        editor.apply();
    }

    public void clear() {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        j_2.c(editor, "editor");
        // Removes every key in this file, including keys written through other instances of the
        // same name.
        editor.clear();
        editor.apply();
    }

    public boolean readBoolean(String k, boolean defaultValue) {
        j_2.d(k, "k");
        return this.sharedPreferences.getBoolean(k, defaultValue);
    }

    public int readInt(String k, int defaultValue) {
        j_2.d(k, "k");
        return this.sharedPreferences.getInt(k, defaultValue);
    }

    public long readLong(String k, long defaultValue) {
        j_2.d(k, "k");
        return this.sharedPreferences.getLong(k, defaultValue);
    }

    public String readString(String k, String defaultValue) {
        j_2.d(k, "k");
        // SharedPreferences throws ClassCastException when the key holds a value of another type.
        // The same holds for the other typed reads.
        return this.sharedPreferences.getString(k, defaultValue);
    }

    public void saveBoolean(String k, boolean v) {
        j_2.d(k, "k");
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        j_2.c(editor, "editor");
        editor.putBoolean(k, v);
        editor.apply();
    }

    public void saveInt(String k, int v) {
        j_2.d(k, "k");
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        j_2.c(editor, "editor");
        editor.putInt(k, v);
        editor.apply();
    }

    public void saveLong(String k, long v) {
        j_2.d(k, "k");
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        j_2.c(editor, "editor");
        editor.putLong(k, v);
        editor.apply();
    }

    public void saveString(String k, String v) {
        j_2.d(k, "k");
        j_2.d(v, "v");
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        j_2.c(editor, "editor");
        editor.putString(k, v);
        editor.apply();
    }
}

/*
 * Stores settings in one named Android SharedPreferences file, opened in private mode when the
 * backend is built. Reads go straight to the preferences and return the caller's default when the
 * key is absent. Each write, removal and clear opens its own editor, makes one change and calls
 * apply, so the change is visible in memory at once and is written to disk in the background. A
 * null key, or a null string value, fails at once through the Intrinsics checks.
 */
package com.taltatia.settings.storage;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesStorageBackend implements SettingsStorageBackend {
    /**
     * Obtained once in the constructor; backends built with the same context and name see the same
     * stored data.
     */
    private final SharedPreferences sharedPreferences;

    public SharedPreferencesStorageBackend(Context context, String sharedPreferencesName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sharedPreferencesName, "sharedPreferencesName");
        // MODE_PRIVATE keeps the file readable only by the calling app.
        SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
        this.sharedPreferences = sharedPreferences;
    }

    public boolean contains(String k) {
        Intrinsics.checkNotNullParameter(k, "k");
        return this.sharedPreferences.contains(k);
    }

    public void delete(String k) {
        Intrinsics.checkNotNullParameter(k, "k");
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.remove(k);
        // Removing a key that is absent changes nothing, and apply returns without reporting
        // whether the disk write succeeded.
        editor.apply();
    }

    public void clear() {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        // Removes every key in this preferences file, not only the keys written through one
        // delegate.
        editor.clear();
        editor.apply();
    }

    public boolean readBoolean(String k, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(k, "k");
        return this.sharedPreferences.getBoolean(k, defaultValue);
    }

    public int readInt(String k, int defaultValue) {
        Intrinsics.checkNotNullParameter(k, "k");
        return this.sharedPreferences.getInt(k, defaultValue);
    }

    public long readLong(String k, long defaultValue) {
        Intrinsics.checkNotNullParameter(k, "k");
        return this.sharedPreferences.getLong(k, defaultValue);
    }

    public String readString(String k, String defaultValue) {
        Intrinsics.checkNotNullParameter(k, "k");
        // Returns defaultValue, which may be null, when the key is absent.
        return this.sharedPreferences.getString(k, defaultValue);
    }

    public void saveBoolean(String k, boolean v) {
        Intrinsics.checkNotNullParameter(k, "k");
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean(k, v);
        editor.apply();
    }

    public void saveInt(String k, int v) {
        Intrinsics.checkNotNullParameter(k, "k");
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putInt(k, v);
        editor.apply();
    }

    public void saveLong(String k, long v) {
        Intrinsics.checkNotNullParameter(k, "k");
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putLong(k, v);
        editor.apply();
    }

    public void saveString(String k, String v) {
        Intrinsics.checkNotNullParameter(k, "k");
        // Unlike the other setters, the value is checked too, so a caller that wants to erase a
        // string must call delete; StringDelegate does this for null.
        Intrinsics.checkNotNullParameter(v, "v");
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString(k, v);
        editor.apply();
    }
}

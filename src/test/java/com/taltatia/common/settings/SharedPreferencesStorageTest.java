/*
 * Checks that SharedPreferencesStorage round-trips each value type through a new instance over the
 * same context, that absent keys read as defaults, that delete removes a key, and that
 * UserSettingsSharedPreferences reads the same file but treats an absent boolean as true.
 */
package com.taltatia.common.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesStorageTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void settingsSurviveARestart() throws Exception {
        SharedPreferencesStorage before = new SharedPreferencesStorage(context);
        before.saveStringValue("user_zip", "10115");
        before.saveBooleanValue("tracking_opt_in", true);
        before.saveLongValue("last_start", 1234567890123L);
        before.saveStringSetValue("favorites", new HashSet<>(Arrays.asList("a", "b")));

        // The plain saves are on disk when they return, in the app's default preferences file.
        File file = new File(context.getDataDir(),
                "shared_prefs/" + context.getPackageName() + "_preferences.xml");
        String xml = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // The file contents are the failure message, so a failing run shows what was actually
        // written.
        assertTrue(xml, xml.contains("10115") && xml.contains("1234567890123"));

        // A new instance must read the values from storage, not from the first object.
        SharedPreferencesStorage after = new SharedPreferencesStorage(context);
        assertEquals("10115", after.readStringValue("user_zip"));
        assertTrue(after.readBooleanValue("tracking_opt_in"));
        assertEquals(1234567890123L, after.readLongValue("last_start"));
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), after.readStringSetValue("favorites"));
    }

    @Test
    public void absentKeysReadAsDefaultsAndDeleteRemoves() {
        SharedPreferencesStorage storage = new SharedPreferencesStorage(context);
        assertFalse(storage.readBooleanValue("absent"));
        // When the key is absent, the explicit default is returned.
        assertTrue(storage.readBooleanValue("absent", true));
        assertEquals(0, storage.readIntValue("absent"));
        assertNull(storage.readStringValue("absent"));
        // An absent string set reads as an empty set rather than null.
        assertTrue(storage.readStringSetValue("absent").isEmpty());

        storage.saveIntValueAsync("count", 3);
        // The async save is readable right away in the same process.
        assertEquals(3, storage.readIntValue("count"));
        storage.deleteValue("count");
        assertFalse(storage.contains("count"));
    }

    @Test
    public void userSettingsReadTheSameFileAndTreatAnAbsentFlagAsOn() {
        // Written through the storage class and read through UserSettings, which shows that both
        // use one file.
        new SharedPreferencesStorage(context).saveBooleanValue("pref_push", false);
        UserSettings userSettings = new UserSettingsSharedPreferences(context);
        assertFalse(userSettings.readBooleanValue("pref_push"));
        assertTrue(userSettings.readBooleanValue("pref_absent"));
    }
}

/*
 * Keeps an installation id for opted-in users and chooses which id to report based on whether the
 * user opted out of tracking. Construction resolves the id and the device type. The id is read
 * from a private preferences file, else from a file in app storage whose name is the id plus
 * ".bnl", else created from the session id. It is then written to whichever copy was missing.
 * Callers get the installation id, or the current SessionManager session id for opted-out users. A
 * newly created id also sets a "newInstallation" flag in the analytics preferences.
 */
package com.taltatia.common.installation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import androidx.annotation.NonNull;

import com.taltatia.common.FlavorFeatureResolver;
import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.common.install.InstallationOrSessionId;
import com.taltatia.common.installation.session.SessionManager;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.utils.DeviceUtils;
import com.taltatia.zenrorix.tracking.TrackingPreferences;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import javax.inject.Inject;

@ApplicationScope
public class InstallationManagerImpl implements InstallationManager {

    private static final String KEY_INSTALLATION_ID = "KEY_INSTALLATION_ID";
    private static final String KEY_TALTATIA_INSTALL_ID = "KEY_INSTALLATION_OR_SESSION_ID";
    private static final String DEVICE_PARAM = "android";
    private static final String DEVICE_PARAM_TABLET = "tablet_" + DEVICE_PARAM;
    private static final String DEVICE_PARAM_SAMSUNG = "mobile_samsung";
    private static final String DEVICE_PARAM_SAMSUNG_TABLET = "tablet_samsung";
    private final Context context;
    private final SettingsStorage settingsStorage;
    private final FlavorFeatureResolver flavorFeatureResolver;

    private static final String PREF_INSTALL_PARAMS = "PREF_INSTALL_PARAMS_NEW";
    /**
     * Static, so every instance shares it, and all of them return the value set by the most recent
     * construction.
     */
    private static String deviceType = DEVICE_PARAM;
    /**
     * Null until resolved, and it stays null while the user is opted out because
     * initInstallationId skips resolution then.
     */
    private String installationId;
    /**
     * Cache of the stored taltatia id, filled lazily by getSavedTaltatiaInstallId.
     */
    private String taltatiaInstallId;
    private String appSessionId;
    private static final String FILE_NAME_EXTENSION = ".bnl";
    private final DeviceUtils mDeviceUtils;
    private final TrackingPreferences mTrackingPreferences;

    @Inject
    InstallationManagerImpl(final Context context,
                            final SettingsStorage settingsStorage,
                            final FlavorFeatureResolver flavorFeatureResolver,
                            final DeviceUtils deviceUtils,
                            final TrackingPreferences trackingPreferences) {
        this.context = context;
        this.settingsStorage = settingsStorage;
        this.flavorFeatureResolver = flavorFeatureResolver;
        this.mDeviceUtils = deviceUtils;
        this.mTrackingPreferences = trackingPreferences;
        // Resolution runs here, so building the manager reads preferences and storage on the
        // calling thread.
        initInstallationId();
        initDeviceParam();
    }

    @Override
    public synchronized String getInstallationOrSessionId() {
        return getPreGdprInstallationOrSessionId();
    }

    @Override
    public synchronized InstallationOrSessionId getAppInstallationOrSessionId() {
        // The same choice as getPreGdprInstallationOrSessionId.
        if (isUserOptIn()) {
            return new InstallationOrSessionId.InstallationId(getInstallationId());
        } else {
            return new InstallationOrSessionId.SessionId(getSessionId());
        }
    }

    @Override
    public void setTaltatiaInstallId() {
        // Persist the current session id once if no taltatia install id was saved yet.
        if (getSavedTaltatiaInstallId() == null) {
            settingsStorage.saveStringValue(
                    KEY_TALTATIA_INSTALL_ID,
                    getSessionId()
            );
        }
    }

    private boolean isUserOptIn() {
        // The flag defaults to false, so a user counts as opted in until "isOptedOut" is stored as
        // true.
        return !settingsStorage.readBooleanValue("isOptedOut", false);
    }

    private String getPreGdprInstallationOrSessionId() {
        if (isUserOptIn()) { // user opted-in
            return getInstallationId();
        } else { // user opted-out
            return getSessionId(); // get a random session id
        }
    }

    private String getPostGdprInstallationOrSessionId() {
        if (settingsStorage.readBooleanValue("isOptedOut", false)) {
            return getSessionId();
        } else {
            String taltatiaInstallId = getSavedTaltatiaInstallId();
            if (taltatiaInstallId == null) {
                Hipster.d("Taltatia Install Id from file is null").send();
                return getPreGdprInstallationOrSessionId();
            } else {
                return taltatiaInstallId;
            }
        }
    }

    private String getSavedTaltatiaInstallId() {
        // Storage is read only while the cache is null. A missing value leaves it null, so the
        // next call reads storage again.
        if (taltatiaInstallId == null) {
            taltatiaInstallId = settingsStorage.readStringValue(
                    KEY_TALTATIA_INSTALL_ID
            );
        }
        return taltatiaInstallId;
    }

    private String getSessionId() {
        return SessionManager.INSTANCE.getSession().getSessionId();
    }

    @Override
    public String getDeviceType() {
        return deviceType;
    }

    @Override
    public void setNewInstallation() {
        SharedPreferences trackingPreferences = context.getSharedPreferences("de.zenrorix.android.analytics", Context.MODE_PRIVATE);
        // commit writes synchronously and returns whether it succeeded, which the check below
        // relies on.
        boolean success = trackingPreferences.edit().putBoolean("newInstallation", true).commit();
        mTrackingPreferences.setNewInstall(null);
        if (!success) {
            Hipster.e("Unable to set new installation flag.").send();
        }
    }

    @Override
    public String getInstallationId() {
        // Resolution is retried on each call while the id is null. For an opted-out user nothing
        // is resolved and null is returned.
        if (installationId == null) {
            initInstallationId();
        }
        return installationId;
    }

    private void initDeviceParam() {
        boolean isSmartphone = mDeviceUtils.isSmartphone();
        // The Samsung flavor reports "mobile_samsung" or "tablet_samsung", and other flavors
        // report "android" or "tablet_android", with isSmartphone choosing between the two.
        if (flavorFeatureResolver.getFlavor().equals(FLAVOR_SAMSUNG_DE)) {
            if (isSmartphone) {
                deviceType = DEVICE_PARAM_SAMSUNG;
            } else {
                deviceType = DEVICE_PARAM_SAMSUNG_TABLET;
            }
        } else {
            if (isSmartphone) {
                deviceType = DEVICE_PARAM;
            } else {
                deviceType = DEVICE_PARAM_TABLET;
            }
        }
    }

    private void initInstallationId() {
        // Only a brand-new id (initSession returning true) marks a new installation. Ids recovered
        // from preferences or the file do not.
        if (installationId == null && isUserOptIn()) {
            if (initSession()) {
                setNewInstallation();
            }
        }
    }

    @SuppressLint("ApplySharedPref")
    private synchronized boolean initSession() {
        // Checked again under the lock, because initInstallationId tests installationId without
        // holding it.
        if (installationId != null) {
            return false;
        }

        SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_INSTALL_PARAMS, Context.MODE_PRIVATE);

        installationId = sharedPrefs.getString(KEY_INSTALLATION_ID, null);
        File installStorageDir = getInstallStorageDir(context);
        // Preferences take precedence. The file is recreated only if it is missing, and a file
        // holding a different id is logged but not used.
        if (installationId != null) {
            String installationIdFromFile;
            Hipster.d("InstallationId exists - SharedPreferences");
            installationIdFromFile = readInstallationIdFromFile(installStorageDir);
            if (Objects.equals(installationIdFromFile, null)) {
                try {
                    writeInstallationIdToFile(installStorageDir, installationId + FILE_NAME_EXTENSION);
                } catch (Exception e) {
                    Hipster.e("Unable to write installationId to file.").send();
                }
            } else if (!Objects.equals(installationId, installationIdFromFile)) {
                Hipster.e("Persisted installationId is not consistent.").send();
            }
            return false;
        }

        // Preferences were empty, so the id is recovered from the file if one exists and created
        // otherwise.
        installationId = readInstallationIdFromFile(installStorageDir);
        if (installationId == null) {
            installationId = generateInstallId();
            writeInstallationIdToSharedPreferences(sharedPrefs);

            try {
                writeInstallationIdToFile(installStorageDir, installationId + FILE_NAME_EXTENSION);
            } catch (Exception e) {
                Hipster.e("Unable to write installationId to file.").send();
            }

            return true;
        }

        // The file held the id, so it is copied back into preferences for later starts.
        writeInstallationIdToSharedPreferences(sharedPrefs);
        return false;
    }

    private String generateInstallId() {
        // Example: session id "ab?c" becomes "abc". A session id made only of "?" becomes empty
        // and triggers the fallback.
        String installationId = SessionManager.INSTANCE.getSession().getSessionId().replace("?", "");

        if (installationId.isEmpty()) {
            installationId = generateFallbackInstallId();
        }

        return installationId;
    }

    private String generateFallbackInstallId() {
        Hipster.d("Fallback installId generated");
        // Gives a 10-digit number from 1,000,000,000 to 9,999,999,999. For example, random 0.5
        // gives 4,500,000,000 + 1,000,000,000 = 5,500,000,000.
        return String.valueOf((long) Math.floor(Math.random() * 9_000_000_000L) + 1_000_000_000L);
    }

    private File getInstallStorageDir(@NonNull Context context) {

        File installStorageDir = context.getExternalFilesDir(null);

        // Fall back to internal storage if external storage is removable or not available
        if (installStorageDir == null || Environment.isExternalStorageRemovable()) {
            installStorageDir = context.getFilesDir();
        }

        return installStorageDir;
    }

    private String readInstallationIdFromFile(@NonNull File installStorageDir) {
        // listFiles returns null when the directory cannot be listed, which is treated the same as
        // having no id.
        File[] files = installStorageDir.listFiles();

        if (files == null) {
            return null;
        }

        for (File file : files) {
            if (!file.isDirectory()) {
                String fileName = file.getName();

                // The first matching regular file wins, so "5500000000.bnl" gives "5500000000".
                // listFiles has no defined order, so when several such files exist the one chosen
                // is not fixed.
                if (fileName.endsWith(FILE_NAME_EXTENSION)) {
                    return fileName.substring(0,
                            fileName.length() - FILE_NAME_EXTENSION.length());
                }
            }
        }

        return null;
    }

    private void writeInstallationIdToFile(@NonNull File installStorageDir, @NonNull String filename) throws IOException {
        File installFile = new File(installStorageDir, filename);
        // The id lives in the file name and the file stays empty. createNewFile returns false if
        // the file already exists, which is logged; an IOException goes to the caller, which
        // catches it.
        if (!installFile.createNewFile()) {
            Hipster.e("Unable to create installation file.").send();
        }
    }

    private void writeInstallationIdToSharedPreferences(SharedPreferences sharedPrefs) {
        // commit makes the write complete before initSession continues, and a false result is
        // logged.
        if (!sharedPrefs.edit().putString(KEY_INSTALLATION_ID, installationId).commit()) {
            Hipster.e("Failed to save the InstallationId to shared preferences.").send();
        }
    }
}

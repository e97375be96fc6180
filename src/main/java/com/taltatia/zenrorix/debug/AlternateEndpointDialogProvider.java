/*
 * showDialog builds two text fields, each prefilled from its stored override or from a string
 * resource, and stacks them in a dialog. OK stores the trimmed text of both fields through save,
 * Reset deletes both keys, and Cancel changes nothing. Settings storage is the only shared state:
 * it is read when the fields are made and written only from the button callbacks.
 */
package com.taltatia.zenrorix.debug;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.R;

/**
 * Debug dialog to point the portal and REST APIs at another server: it edits the "api_url" and
 * "restapi_url" settings that BaseUrlProviderImpl prefers over the built-in URLs; an empty field
 * or "Reset" goes back to the built-in one. Takes effect for clients created afterwards.
 */
class AlternateEndpointDialogProvider {

    /**
     * Each key serves both as the stored setting name and as the lookup for its field's initial
     * text.
     */
    static final String KEY_API_URL = "api_url";
    static final String KEY_REST_API_URL = "restapi_url";

    private final Activity activity;
    private final SettingsStorage settingsStorage;

    AlternateEndpointDialogProvider(Activity activity, SettingsStorage settingsStorage) {
        this.activity = activity;
        this.settingsStorage = settingsStorage;
    }

    void showDialog() {
        // With no stored override the field shows the built-in URL, so pressing OK unchanged
        // stores that URL as an override.
        final EditText apiUrl = newField(KEY_API_URL, R.string.portal_api_base_url);
        final EditText restApiUrl = newField(KEY_REST_API_URL, R.string.rest_api_base_url);
        LinearLayout fields = new LinearLayout(activity);
        fields.setOrientation(LinearLayout.VERTICAL);
        fields.addView(apiUrl);
        fields.addView(restApiUrl);

        new AlertDialog.Builder(activity)
                .setTitle(R.string.debug_api_server)
                .setView(fields)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // Trimming first means a field of only spaces becomes empty, and save then
                    // deletes the key.
                    save(KEY_API_URL, apiUrl.getText().toString().trim());
                    save(KEY_REST_API_URL, restApiUrl.getText().toString().trim());
                })
                .setNeutralButton(R.string.debug_api_server_reset, (dialog, which) -> {
                    // Deletes both keys regardless of what the fields contain; any edited text is
                    // discarded.
                    settingsStorage.deleteValue(KEY_API_URL);
                    settingsStorage.deleteValue(KEY_REST_API_URL);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * defaultUrl is a string resource id, used only when nothing is stored under key.
     */
    private EditText newField(String key, int defaultUrl) {
        EditText field = new EditText(activity);
        String stored = settingsStorage.readStringValue(key);
        // A stored empty string is not null, so it would be shown as it is, not replaced by the
        // default.
        field.setText(stored != null ? stored : activity.getString(defaultUrl));
        return field;
    }

    void save(String key, String url) {
        // TextUtils.isEmpty is also true for null, so a null url deletes the key as well.
        if (TextUtils.isEmpty(url)) {
            settingsStorage.deleteValue(key);
        } else {
            settingsStorage.saveStringValue(key, url);
        }
    }
}

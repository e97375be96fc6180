package com.taltatia.zenrorix.surveys;

import android.text.TextUtils;

import com.taltatia.common.settings.SettingsStorage;

import java.util.concurrent.TimeUnit;

/**
 * Stores the pending survey link and the time a survey was last shown. A survey is offered at most
 * once per interval, and only while a link is pending.
 */
public class SurveyManagerImpl implements SurveyManager {

    static final String KEY_SURVEY_URL = "survey_url";
    static final String KEY_SURVEY_LAST_SHOWN = "survey_last_shown";
    static final long SURVEY_INTERVAL_MS = TimeUnit.DAYS.toMillis(30);

    private final SettingsStorage settingsStorage;

    public SurveyManagerImpl(SettingsStorage settingsStorage) {
        this.settingsStorage = settingsStorage;
    }

    @Override
    public boolean isSurveyTimeElapsed() {
        if (!settingsStorage.contains(KEY_SURVEY_LAST_SHOWN)) {
            return true;
        }
        long lastShown = settingsStorage.readLongValue(KEY_SURVEY_LAST_SHOWN);
        return System.currentTimeMillis() - lastShown >= SURVEY_INTERVAL_MS;
    }

    @Override
    public void saveSurveyUrl(String url) {
        settingsStorage.saveStringValue(KEY_SURVEY_URL, url);
    }

    @Override
    public boolean shouldShowSurvey() {
        return !TextUtils.isEmpty(getSurveyUrl()) && isSurveyTimeElapsed();
    }

    @Override
    public String getSurveyUrl() {
        return settingsStorage.readStringValue(KEY_SURVEY_URL);
    }

    @Override
    public void markSurveyAsShown() {
        settingsStorage.saveLongValue(KEY_SURVEY_LAST_SHOWN, System.currentTimeMillis());
        settingsStorage.deleteValue(KEY_SURVEY_URL);
    }
}

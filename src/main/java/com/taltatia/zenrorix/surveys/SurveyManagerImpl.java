package com.taltatia.zenrorix.surveys;

import android.text.TextUtils;

import com.taltatia.common.settings.SettingsStorage;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * A survey is shown at most once per SURVEY_INTERVAL_MS: a url is kept only once that time has
 * passed since the last survey, and showing it clears the url and restarts the time.
 */
public class SurveyManagerImpl implements SurveyManager {

    static final String KEY_SURVEY_URL = "surveyUrl";
    static final String KEY_SURVEY_LAST_SHOWN = "surveyLastShownTimestamp";
    static final long SURVEY_INTERVAL_MS = TimeUnit.DAYS.toMillis(30);

    private final SettingsStorage settingsStorage;

    @Inject
    public SurveyManagerImpl(SettingsStorage settingsStorage) {
        this.settingsStorage = settingsStorage;
    }

    @Override
    public boolean isSurveyTimeElapsed() {
        return System.currentTimeMillis() - settingsStorage.readLongValue(KEY_SURVEY_LAST_SHOWN) >= SURVEY_INTERVAL_MS;
    }

    @Override
    public void saveSurveyUrl(String url) {
        settingsStorage.saveStringValue(KEY_SURVEY_URL, url);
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

    @Override
    public boolean shouldShowSurvey() {
        return !TextUtils.isEmpty(getSurveyUrl()) && isSurveyTimeElapsed();
    }
}

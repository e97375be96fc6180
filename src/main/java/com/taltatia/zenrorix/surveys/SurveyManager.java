package com.taltatia.zenrorix.surveys;

/**
 * Keeps the survey url that a brochure handed over, and says when to show it.
 */
public interface SurveyManager {

    boolean isSurveyTimeElapsed();

    void saveSurveyUrl(String url);

    String getSurveyUrl();

    void markSurveyAsShown();

    boolean shouldShowSurvey();
}

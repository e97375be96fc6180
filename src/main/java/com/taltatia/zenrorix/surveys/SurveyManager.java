package com.taltatia.zenrorix.surveys;

/**
 * Keeps the survey link a brochure handed over and decides when the survey is offered again.
 */
public interface SurveyManager {

    boolean isSurveyTimeElapsed();

    void saveSurveyUrl(String url);

    boolean shouldShowSurvey();

    String getSurveyUrl();

    void markSurveyAsShown();
}

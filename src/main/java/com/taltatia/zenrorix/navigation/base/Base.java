package com.taltatia.zenrorix.navigation.base;

import android.content.Intent;

/**
 * The MVP contract shared by every screen activity (BaseFragmentActivity): the presenter follows
 * the activity's lifecycle and asks the view for the survey and app-rating dialogs.
 */
public interface Base {

    interface Presenter {

        void onCreate(View view);

        void onResume(Intent callingIntent);

        void onPause();

        void onBrochureActionUrl(String url);
    }

    interface View {

        void showSurveyFragment(String surveyId);

        void showAppRatingFirstDialog();
    }
}

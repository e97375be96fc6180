package com.taltatia.zenrorix.app_rating;

import com.taltatia.zenrorix.architecture.BasePresenter;
import com.taltatia.zenrorix.architecture.BaseView;

/**
 * The MVP contract of the in-app rating dialogs: first "do you like the app?", then, for a yes,
 * "rate it in the store?".
 */
public interface AppRating {

    interface Presenter extends BasePresenter<View> {

        void onLikeAnswered(boolean likesApp);

        void onRateAnswered(boolean wantsToRate);
    }

    interface View extends BaseView<Presenter> {

        void showAppRatingFirstDialog();

        void showRateDialog();

        void openStore();
    }
}

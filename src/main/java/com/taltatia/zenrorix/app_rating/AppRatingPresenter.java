package com.taltatia.zenrorix.app_rating;

import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;

/**
 * Leads from the first question to the store: a user who likes the app is asked to rate it (while
 * the rating dialog manager wants a rating), and a yes opens the store. Every answer is sent to Google Analytics.
 */
public class AppRatingPresenter implements AppRating.Presenter {

    static final String GA_CATEGORY = "AppRating";

    private final RatingDialogManager ratingDialogManager;
    private final GoogleAnalyticsManager googleAnalyticsManager;

    private AppRating.View view;

    public AppRatingPresenter(RatingDialogManager ratingDialogManager, GoogleAnalyticsManager googleAnalyticsManager) {
        this.ratingDialogManager = ratingDialogManager;
        this.googleAnalyticsManager = googleAnalyticsManager;
    }

    @Override
    public void setView(AppRating.View view) {
        this.view = view;
    }

    @Override
    public void init() {
    }

    @Override
    public void destroy() {
        view = null;
    }

    @Override
    public void onLikeAnswered(boolean likesApp) {
        googleAnalyticsManager.trackEvent(GA_CATEGORY, "LikeApp", likesApp ? "Yes" : "No", null);
        // The store question is asked only while the rating dialog manager still wants a rating.
        if (likesApp && view != null && ratingDialogManager.shouldShowRatingDialog()) {
            view.showRateDialog();
        }
    }

    @Override
    public void onRateAnswered(boolean wantsToRate) {
        googleAnalyticsManager.trackEvent(GA_CATEGORY, "RateApp", wantsToRate ? "Yes" : "Later", null);
        if (wantsToRate && view != null) {
            view.openStore();
        }
    }
}

package com.taltatia.zenrorix.app_rating;

/**
 * Decides whether the app asks the user to rate it.
 */
public interface RatingDialogManager {

    boolean shouldShowRatingDialog();
}

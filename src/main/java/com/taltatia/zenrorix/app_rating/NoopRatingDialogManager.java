/*
 * Always answers false, so AppRatingPresenter never moves from the like question to the store
 * question.
 */
package com.taltatia.zenrorix.app_rating;

import javax.inject.Inject;

/**
 * Never asks for a rating.
 */
public class NoopRatingDialogManager implements RatingDialogManager {

    @Inject
    public NoopRatingDialogManager() {
    }

    @Override
    public boolean shouldShowRatingDialog() {
        return false;
    }
}

package com.taltatia.zenrorix.privacy;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Groups all necessary settings that are manage privacy for the application.
 */
public interface PrivacySettings {

    /**
     * Returns {@link Boolean} value wrapped into {@link Single} which represents that user is
     * opted-in to personalized tracking or not.
     *
     * @return {@link Single} with opted-in status.
     */
    Single<Boolean> isOptedInToTracking();

    /**
     * Returns {@link Boolean} value wrapped into {@link Single} which represents that user is
     * opted-in to the remarketing tracking or not.
     *
     * @return {@link Single} with opted-in status.
     */
    Single<Boolean> isOptedInToRemarketing();

    /**
     * Disables personalized tracking if value was passed as true and enables otherwise. Returns
     * {@link Completable} that can be subscribed in order to disable/enable tracking in async way.
     *
     * @param isDisabled indicates that personalized tracking should be disabled
     * @return {@link Completable} that can be subscribed in order to disable/enable tracking in
     * async way
     */
    Completable setTrackingOption(boolean isDisabled);

    /**
     * Disables remarketing if value was passed as true and enables otherwise. Returns
     * {@link Completable} that can be subscribed in order to disable/enable remarketing status in
     * async way.
     *
     * @param isDisabled indicates that remarketing should be disabled
     * @return {@link Completable} that can be subscribed in order to disable/enable remarketing
     * status in async way
     */
    Completable setRemarketingOption(boolean isDisabled);

    /**
     * Disables remarketing on server if value was passed as true and enables otherwise. Returns
     * {@link Completable} that can be subscribed in order to disable/enable remarketing status in
     * async way.
     *
     * @param isDisabled indicates that remarketing on server should be disabled
     * @return {@link Completable} that can be subscribed in order to disable/enable remarketing
     * status in async way
     */
    Completable updateRemarketingOption(boolean isDisabled);

    /**
     * Retrieves opt-out of remarketing option from server and returns actual {@link Completable}
     * that can be subscribed.
     *
     * @return {@link Completable} that can be subscribed in order to obtain opt-in status
     */
    Completable updateRemarketingOption();

}

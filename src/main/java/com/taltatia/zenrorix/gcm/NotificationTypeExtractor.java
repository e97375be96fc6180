package com.taltatia.zenrorix.gcm;

import com.taltatia.zenrorix.favorites.data.FavoriteType;

import java.util.Set;

/**
 * Get the type of notification that should be shown to the user depending on the types of the
 * favorite notifications that were received.
 */
public class NotificationTypeExtractor {
    /**
     * Counters are filled by countNotificationType and read by getNotificationType. They are
     * instance state, so calls on one extractor must not overlap.
     */
    private int mProductNotification;
    private int mRetailerNotification;
    private int mSectorNotification;
    private int mMallNotification;

    NotificationTypeExtractor() {}

    /**
     * Check what type of favorite notifications were received in order to display the text for the
     * notification that should be shown
     *
     * @param aNotificationMap keys of the received notification favorites, each starting with the
     *                         name of its {@link FavoriteType} followed by "-"
     * @return Information about the type of notification received by the user as a
     * {@link NotificationTypeExtractor.Type}
     */
    public Type getNotificationType(Set<String> aNotificationMap) {
        // Counts are reset first, so results never carry over between calls. A null set throws
        // NullPointerException.
        countNotificationType(aNotificationMap);

        // Each single-type branch needs the other three counts at zero. Any mix of types falls
        // through to MULTI_MIXED, e.g. {"RETAILER-1", "SEARCH-2"}.
        if (mRetailerNotification == 1 && mProductNotification + mSectorNotification + mMallNotification == 0) {
            // ONE DEALER
            return Type.ONE_RETAILER;
        }
        if (mRetailerNotification > 1 && mProductNotification + mSectorNotification + mMallNotification == 0) {
            // MULTI DEALER
            return Type.MULTI_RETAILER;
        }
        if (mProductNotification == 1 && mRetailerNotification + mSectorNotification + mMallNotification == 0) {
            // ONE PRODUCT
            return Type.ONE_PRODUCT;
        }
        if (mProductNotification > 1 && mRetailerNotification + mSectorNotification + mMallNotification == 0) {
            // MULTI PRODUCT
            return Type.MULTI_PRODUCT;
        }
        if (mSectorNotification == 1 && mProductNotification + mRetailerNotification + mMallNotification == 0) {
            // ONE SECTOR
            return Type.ONE_SECTOR;
        }
        if (mSectorNotification > 1 && mProductNotification + mRetailerNotification + mMallNotification == 0) {
            // MULTI SECTOR
            return Type.MULTI_SECTOR;
        }
        if (mMallNotification == 1 && mProductNotification + mRetailerNotification + mSectorNotification == 0) {
            // ONE MALL
            return Type.ONE_MALL;
        }
        if (mMallNotification > 1 && mProductNotification + mRetailerNotification + mSectorNotification == 0) {
            // MULTI MALL
            return Type.MULTI_MALL;
        }
        // Reached with an empty set, or when no key names a counted type.
        if (mRetailerNotification + mProductNotification + mSectorNotification + mMallNotification == 0) {
            // CLEAR
            return Type.CLEAR;
        }
        // MIXED
        return Type.MULTI_MIXED;
    }

    private void countNotificationType(Set<String> aNotificationMap) {
        // Find if the notifications are all for the same type
        mRetailerNotification = 0;
        mProductNotification = 0;
        mSectorNotification = 0;
        mMallNotification = 0;

        for (String key : aNotificationMap) {
            // "RETAILER-42" yields "RETAILER". A key made only of dashes, such as "--", splits to
            // an empty array because trailing empty strings are dropped.
            String[] splitKey = key.split("-");
            if (splitKey.length == 0) {
                continue;
            }
            // valueOf is case-sensitive and throws IllegalArgumentException for a prefix that is
            // not a FavoriteType name, which aborts the whole count.
            FavoriteType type = FavoriteType.valueOf(splitKey[0]);
            // SEARCH favorites are counted as products. Types without a case here are left
            // uncounted.
            switch (type) {
                case RETAILER:
                    ++mRetailerNotification;
                    break;
                case SEARCH:
                    ++mProductNotification;
                    break;
                case SECTOR:
                    ++mSectorNotification;
                    break;
                case MALL:
                    ++mMallNotification;
                    break;
            }
        }
    }

    public enum Type {
        CLEAR,
        ONE_PRODUCT,
        MULTI_PRODUCT,
        ONE_RETAILER,
        MULTI_RETAILER,
        ONE_SECTOR,
        MULTI_SECTOR,
        ONE_MALL,
        MULTI_MALL,
        MULTI_MIXED
    }
}

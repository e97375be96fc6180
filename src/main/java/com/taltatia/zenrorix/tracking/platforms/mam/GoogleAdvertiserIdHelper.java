package com.taltatia.zenrorix.tracking.platforms.mam;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Holds the Google advertising id once it was fetched from Play services. Until then, and when
 * Play services cannot give one, the id is null.
 */
public final class GoogleAdvertiserIdHelper {

    private static GoogleAdvertiserIdHelper instance;

    private volatile String advertiserId;

    private GoogleAdvertiserIdHelper() {
    }

    public static synchronized GoogleAdvertiserIdHelper getInstance() {
        if (instance == null) {
            instance = new GoogleAdvertiserIdHelper();
        }
        return instance;
    }

    /**
     * The id fetched last, without asking Play services.
     */
    @Nullable
    public String getAdvertiserId() {
        return advertiserId;
    }

    /**
     * Asks Play services for the id (blocking), keeps it and returns it. On failure the id kept
     * before is returned.
     */
    @Nullable
    @WorkerThread
    public String getGoogleAdvertisingId(Context context) {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            advertiserId = info.getId();
        } catch (Exception e) {
            // Play services missing or unavailable: keep what is known.
        }
        return advertiserId;
    }

    /**
     * Fetches the id in the background, so later reads of getAdvertiserId() have it.
     */
    public void initializeGoogleAdvertisingId(final Context context) {
        final Context applicationContext = context.getApplicationContext();
        new Thread(() -> getGoogleAdvertisingId(applicationContext), "advertising-id").start();
    }
}

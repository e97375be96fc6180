package com.taltatia.geofences.radar;

import android.content.Context;

import com.taltatia.common.log.Hipster;
import com.taltatia.geofences.GeofencesManager;
import com.taltatia.geofences.R;

import io.radar.sdk.Radar;
import io.radar.sdk.RadarTrackingOptions;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class RadarGeofencesManager implements GeofencesManager {
    public RadarGeofencesManager(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Runs in the constructor, so the radar_publishable string is read once for every
        // instance, before configure or enable can be called.
        Radar.initialize(context, context.getString(R.string.radar_publishable));
    }

    public void configure(@Nullable String userId, @NotNull Map<String, ? extends Object> metadata) {
        try {
            Intrinsics.checkNotNullParameter(metadata, "metadata");
            JSONObject json = new JSONObject();
            // A null key makes JSONObject.put throw JSONException, which leaves configure before
            // userId is handed on.
            for (Map.Entry<String, ? extends Object> entry : metadata.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }

            Radar.setUserId(userId);
            Radar.setMetadata(json);
            // Radar 3.37 has no advertising-id switch any more (the SDK dropped setAdIdEnabled).
        } catch (Throwable thrown) {
            // Checked exceptions such as JSONException reach the caller unchanged, with no
            // wrapper.
            throw rethrow(thrown);
        }
    }

    public void enable() {
        // When Radar.isTracking() is true, only a log line is written, so a repeated enable does nothing more.
        if(Radar.isTracking()) {
            Hipster.d("Radar already active");
        } else {
            // Copy of the CONTINUOUS preset with only the sync setting replaced by ALL
            RadarTrackingOptions options = RadarTrackingOptions.Companion.fromJson(RadarTrackingOptions.CONTINUOUS.toJson());
            options.setSync(RadarTrackingOptions.RadarTrackingOptionsSync.ALL);
            Radar.startTracking(options);
            Hipster.d("Radar started");
        }
    }

    public void disable() {
        // Likewise, disabling while Radar.isTracking() is false only logs.
        if(!Radar.isTracking()) {
            Hipster.d("Radar is not active");
        } else {
            Radar.stopTracking();
            Hipster.d("Radar stopped");
        }
    }

    /** Rethrows any throwable, checked ones included, without wrapping it */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception escapes without a throws
        // clause. The return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}

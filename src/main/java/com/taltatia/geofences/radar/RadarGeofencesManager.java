package com.taltatia.geofences.radar;

import android.content.Context;

import com.taltatia.common.log.Hipster;
import com.taltatia.geofences.GeofencesManager;
import com.taltatia.geofences.R;

import io.radar.sdk.a;
import io.radar.sdk.k_2;

import java.util.Map;

import k.v.c.j_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class RadarGeofencesManager implements GeofencesManager {
    public RadarGeofencesManager(@NotNull Context context) {
        j_2.d(context, "context");
        // Runs in the constructor, so the radar_publishable string is read once for every
        // instance, before configure or enable can be called.
        a.d(context, context.getString(R.string.radar_publishable));
    }

    public void configure(@Nullable String userId, @NotNull Map<String, ? extends Object> metadata) {
        try {
            j_2.d(metadata, "metadata");
            JSONObject json = new JSONObject();
            // A null key makes JSONObject.put throw JSONException, which leaves configure before
            // userId is handed on.
            for (Map.Entry<String, ? extends Object> entry : metadata.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }

            a.h(userId);
            a.g(json);
            a.f(true);
        } catch (Throwable thrown) {
            // Checked exceptions such as JSONException reach the caller unchanged, with no
            // wrapper.
            throw rethrow(thrown);
        }
    }

    public void enable() {
        // When a.e() is true, only a log line is written, so a repeated enable does nothing more.
        if(a.e()) {
            Hipster.d("Radar already active");
        } else {
            // Copy of the k_2.q preset with only the k_2.d setting replaced by ALL
            a.i(k_2.a(k_2.q, 0, 0, 0, 0, 0, null, 0, 0, null, null, null, k_2.d.ALL, false, 0, false, 0, 63487));
            Hipster.d("Radar started");
        }
    }

    public void disable() {
        // Likewise, disabling while a.e() is false only logs.
        if(!a.e()) {
            Hipster.d("Radar is not active");
        } else {
            a.j();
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

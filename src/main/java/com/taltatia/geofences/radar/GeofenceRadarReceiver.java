package com.taltatia.geofences.radar;

import android.content.Context;
import android.location.Location;

import com.taltatia.common.log.Hipster;

import io.radar.sdk.h_2;
import io.radar.sdk.n.d;
import io.radar.sdk.n.e_2;
import io.radar.sdk.n.g_2;
import io.radar.sdk.n.k_2;

import k.v.c.j_2;

import org.jetbrains.annotations.NotNull;

/**
 * Only logs; no callback here changes geofencing state.
 */
public final class GeofenceRadarReceiver extends h_2 {
    public static final Companion Companion;

    public static final class Companion {
        /** Switches on the ordinal of the event type */
        @NotNull
        public final String stringForEvent$lib_geofences_release(@NotNull d event) {
            String res;
            // Mapping is by ordinal, so any reorder or insertion in the SDK's event type enum
            // silently shifts these labels. Ordinal 0 and ordinals above 10 fall through to "-".
            switch (event.d().ordinal()) {
                case 7: {
                    res = "Started traveling";
                    break;
                }
                case 8: {
                    res = "Stopped traveling";
                    break;
                }
                case 3: {
                    res = "Entered home";
                    break;
                }
                case 4: {
                    res = "Exited home";
                    break;
                }
                case 5: {
                    res = "Entered office";
                    break;
                }
                case 6: {
                    res = "Exited office";
                    break;
                }
                case 1: {
                    // A missing geofence and a geofence without a description both print "-", e.g.
                    // "Entered geofence -".
                    e_2 geofence = event.b();
                    String description = geofence != null ? geofence.b() : null;
                    res = "Entered geofence " + (description != null ? description : "-");
                    break;
                }
                case 2: {
                    e_2 geofence = event.b();
                    String description = geofence != null ? geofence.b() : null;
                    res = "Exited geofence " + (description != null ? description : "-");
                    break;
                }
                case 9: {
                    g_2 place = event.c();
                    String name = place != null ? place.b() : null;
                    res = "Entered place " + (name != null ? name : "-");
                    break;
                }
                case 10: {
                    g_2 place = event.c();
                    String name = place != null ? place.b() : null;
                    res = "Exited place " + (name != null ? name : "-");
                    break;
                }
                default:
                    res = "-";
            }

            return res;
        }

        /** Switches on the ordinal of the status */
        @NotNull
        public final String stringForStatus$lib_geofences_release(@NotNull io.radar.sdk.a.d status) {
            String res;
            // Also by ordinal. Ordinals 5, 7 to 10 and anything above 11 all read "Unknown Error",
            // so a new status gets no label of its own.
            switch (status.ordinal()) {
                case 0:
                    res = "Success";
                    break;
                case 1:
                    res = "Publishable Key Error";
                    break;
                case 2:
                    res = "Permissions Error";
                    break;
                case 3:
                    res = "Location Error";
                    break;
                case 4:
                    res = "Network Error";
                    break;
                case 6:
                    res = "Unauthorized Error";
                    break;
                case 11:
                    res = "Server Error";
                    break;
                default:
                    res = "Unknown Error";
            }

            return res;
        }

        private Companion() {
        }

        public Companion(k.v.c.g_2 constructorMarker) {
            this();
        }
    }

    @Override
    public void onEventsReceived(@NotNull Context context, @NotNull d[] events, @NotNull k_2 user) {
        j_2.d(context, "context");
        j_2.d(events, "events");
        // An empty array logs nothing.
        for (d event : events) {
            Hipster.d("Radar event: " + Companion.stringForEvent$lib_geofences_release(event));
        }
    }

    public void onLocationUpdated(@NotNull Context context, @NotNull Location location, @NotNull k_2 user) {
        j_2.d(context, "context");
        j_2.d(location, "location");
        j_2.d(user, "user");
        // Here the stopped state comes from the user object. The client callback below uses its
        // own flag instead.
        String action = user.e() ? "Stopped at" : "Moved to";
        String accuracyStr = " meters";
        // The cast truncates toward zero, so 7.9 m of accuracy is logged as 7 meters.
        int accuracy = (int)location.getAccuracy();
        Hipster.d("Radar location update: " + action + " location (" + location.getLatitude() + ", " + location.getLongitude() + ") with accuracy " + accuracy + accuracyStr);
    }

    public void onClientLocationUpdated(@NotNull Context context, @NotNull Location location, boolean stopped, @NotNull io.radar.sdk.a.b source) {
        j_2.d(context, "context");
        j_2.d(location, "location");
        j_2.d(source, "source");
        String action = stopped ? "Stopped at" : "Moved to";
        String accuracyStr = " meters";
        int accuracy = (int)location.getAccuracy();
        Hipster.d("Radar client location update: " + action + " location (" + location.getLatitude() + ", " + location.getLongitude() + ") with accuracy " + accuracy + accuracyStr);
    }

    public void onError(@NotNull Context context, @NotNull io.radar.sdk.a.d status) {
        j_2.d(context, "context");
        j_2.d(status, "status");
        Hipster.d("Radar error: " + Companion.stringForStatus$lib_geofences_release(status));
    }

    public void onLog(@NotNull Context context, @NotNull String message) {
        j_2.d(context, "context");
        j_2.d(message, "message");
        Hipster.d("Radar: " + message);
    }

    static {
        // Created once at class initialization, before any callback can use the label helpers.
        Companion = new GeofenceRadarReceiver.Companion((k.v.c.g_2)null);
    }
}

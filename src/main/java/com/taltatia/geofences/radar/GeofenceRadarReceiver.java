/*
 * Turns Radar SDK callbacks into readable debug log lines. Each callback override checks that its
 * arguments are non-null, builds a message and passes it to Hipster.d. Event and status values are
 * first mapped to short labels by the static Companion, which is created once in the static
 * initializer. Nothing is stored and no state is shared between callbacks.
 */
package com.taltatia.geofences.radar;

import android.content.Context;
import android.location.Location;

import com.taltatia.common.log.Hipster;

import io.radar.sdk.Radar;
import io.radar.sdk.RadarReceiver;
import io.radar.sdk.model.RadarEvent;
import io.radar.sdk.model.RadarGeofence;
import io.radar.sdk.model.RadarPlace;
import io.radar.sdk.model.RadarUser;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Receives Radar callbacks for logging only; none of the overrides changes tracking or passes data
 * on.
 */
public final class GeofenceRadarReceiver extends RadarReceiver {
    public static final Companion Companion;

    public static final class Companion {
        /** Switches on the event type */
        @NotNull
        public final String stringForEvent$lib_geofences_release(@NotNull RadarEvent event) {
            // res is assigned on every branch, default included, so the method never returns null.
            String res;
            // Event types without a label of their own read "-".
            switch (event.getType()) {
                // The travel, home and work cases give fixed labels, and work events read as
                // office.
                case USER_STARTED_TRAVELING: {
                    res = "Started traveling";
                    break;
                }
                case USER_STOPPED_TRAVELING: {
                    res = "Stopped traveling";
                    break;
                }
                case USER_ENTERED_HOME: {
                    res = "Entered home";
                    break;
                }
                case USER_EXITED_HOME: {
                    res = "Exited home";
                    break;
                }
                case USER_ENTERED_WORK: {
                    res = "Entered office";
                    break;
                }
                case USER_EXITED_WORK: {
                    res = "Exited office";
                    break;
                }
                // A missing geofence and a geofence with no description both produce "Entered
                // geofence -"; the same fallback applies to exits and to place names.
                case USER_ENTERED_GEOFENCE: {
                    RadarGeofence geofence = event.getGeofence();
                    String description = geofence != null ? geofence.getDescription() : null;
                    res = "Entered geofence " + (description != null ? description : "-");
                    break;
                }
                case USER_EXITED_GEOFENCE: {
                    RadarGeofence geofence = event.getGeofence();
                    String description = geofence != null ? geofence.getDescription() : null;
                    res = "Exited geofence " + (description != null ? description : "-");
                    break;
                }
                case USER_ENTERED_PLACE: {
                    RadarPlace place = event.getPlace();
                    String name = place != null ? place.getName() : null;
                    res = "Entered place " + (name != null ? name : "-");
                    break;
                }
                case USER_EXITED_PLACE: {
                    RadarPlace place = event.getPlace();
                    String name = place != null ? place.getName() : null;
                    res = "Exited place " + (name != null ? name : "-");
                    break;
                }
                default:
                    res = "-";
            }

            return res;
        }

        /** Switches on the status */
        @NotNull
        public final String stringForStatus$lib_geofences_release(@NotNull Radar.RadarStatus status) {
            String res;
            // Any other status reads "Unknown Error".
            switch (status) {
                case SUCCESS:
                    res = "Success";
                    break;
                case ERROR_PUBLISHABLE_KEY:
                    res = "Publishable Key Error";
                    break;
                case ERROR_PERMISSIONS:
                    res = "Permissions Error";
                    break;
                case ERROR_LOCATION:
                    res = "Location Error";
                    break;
                case ERROR_NETWORK:
                    res = "Network Error";
                    break;
                case ERROR_UNAUTHORIZED:
                    res = "Unauthorized Error";
                    break;
                case ERROR_SERVER:
                    res = "Server Error";
                    break;
                default:
                    res = "Unknown Error";
            }

            return res;
        }

        /**
         * The public constructor only takes a marker argument and delegates here; the static
         * initializer passes null for that marker.
         */
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Logs one line per event in array order, such as "Radar event: Entered home"; an empty array
     * logs nothing. The user argument is not used.
     */
    @Override
    public void onEventsReceived(@NotNull Context context, @NotNull RadarEvent[] events, @NotNull RadarUser user) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(events, "events");
        for (RadarEvent event : events) {
            Hipster.d("Radar event: " + Companion.stringForEvent$lib_geofences_release(event));
        }
    }

    public void onLocationUpdated(@NotNull Context context, @NotNull Location location, @NotNull RadarUser user) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(user, "user");
        // The user's stopped flag picks the verb, giving lines like "Stopped at location (...)
        // with accuracy 12 meters".
        String action = user.getStopped() ? "Stopped at" : "Moved to";
        String accuracyStr = " meters";
        // The cast truncates the float accuracy in meters toward zero, so 12.9 logs as 12 and
        // anything under 1 logs as 0.
        int accuracy = (int)location.getAccuracy();
        Hipster.d("Radar location update: " + action + " location (" + location.getLatitude() + ", " + location.getLongitude() + ") with accuracy " + accuracy + accuracyStr);
    }

    /**
     * Builds the same message as onLocationUpdated, but the stopped flag arrives as a parameter,
     * and the location source is checked for null yet not logged.
     */
    public void onClientLocationUpdated(@NotNull Context context, @NotNull Location location, boolean stopped, @NotNull Radar.RadarLocationSource source) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(source, "source");
        String action = stopped ? "Stopped at" : "Moved to";
        String accuracyStr = " meters";
        int accuracy = (int)location.getAccuracy();
        Hipster.d("Radar client location update: " + action + " location (" + location.getLatitude() + ", " + location.getLongitude() + ") with accuracy " + accuracy + accuracyStr);
    }

    /**
     * Errors are logged at debug level only and are not rethrown, so ERROR_PERMISSIONS produces
     * just "Radar error: Permissions Error".
     */
    public void onError(@NotNull Context context, @NotNull Radar.RadarStatus status) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(status, "status");
        Hipster.d("Radar error: " + Companion.stringForStatus$lib_geofences_release(status));
    }

    /**
     * Forwards the SDK's own log text unchanged behind a "Radar: " prefix.
     */
    public void onLog(@NotNull Context context, @NotNull String message) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "message");
        Hipster.d("Radar: " + message);
    }

    static {
        // Runs once when the class loads, so Companion is ready before any callback calls its
        // label methods.
        Companion = new GeofenceRadarReceiver.Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);
    }
}

/*
 * Turns distances into display strings and coordinates into address lines. Built with a null
 * Context it stays uninitialized: getPrettyDistance returns an empty string and both geocoding
 * methods do nothing or return empty. The unit system comes from a boolean resource. Numbers use
 * the device locale for metric and US for non-metric.
 */
package com.taltatia.common.location;

import android.content.Context;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;

import androidx.annotation.Nullable;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.common.log.Hipster;
import com.taltatia.zenrorix.R;
import com.taltatia.common.locale.LocaleUtils;

import java.util.Formatter;
import java.util.List;
import java.util.Locale;

@ApplicationScope
public class LocationFormatter implements LocationFormatterContract {
    /**
     * All four fields stay null or false when the constructor receives no Context.
     */
    private Geocoder geocoder;
    private String distanceKm;
    private String distanceMile;
    private boolean isMetricSystem;

    public LocationFormatter(@Nullable Context context) {
        if (context != null) {
            final Locale locale = LocaleUtils.getDeviceLocale();
            geocoder = new Geocoder(context, locale);
            final Resources resources = context.getResources();
            distanceKm = resources.getString(R.string.distance_kilometer);
            distanceMile = resources.getString(R.string.distance_mile);
            isMetricSystem = context.getResources().getBoolean(R.bool.useMetricSystem);
        }
    }

    @Override
    public String getPrettyDistance(double distance) { // distance in km or mile depending on the configuration
        if (distanceKm == null) return ""; // not initialized without a context

        StringBuilder sb = new StringBuilder();
        Formatter formatter = getFormatter(sb);

        if (isMetricSystem) {
            if (distance < 1.0) {
                // Under 1 km the value is shown in whole metres with no label; for example 0.4567
                // km rounds to 457 and prints 457m.
                int distanceInMetres = (int) Math.round(distance * 1000.0); // round this distance which comes in KM
                formatter.format("%dm", distanceInMetres);
            } else {
                // Above 10 the value is printed without decimals, otherwise with two; for example
                // 12.6 gives 13 and 3.14159 gives 3.14, each followed by the km label, while
                // exactly 10.0 takes the two-decimal branch.
                if (distance > 10.0) {
                    formatter.format("%.0f", distance);
                } else {
                    formatter.format("%.2f", distance);
                }
                sb.append(distanceKm);
            }
        } else {
            // The non-metric path has no small-unit branch and appends the mile label.
            if (distance > 10.0) {
                // Same thresholds as the metric path above 1, but values below 1 still print with
                // two decimals, such as 0.50, followed by the mile label.
                formatter.format("%.0f", distance);
            } else {
                formatter.format("%.2f", distance);
            }
            sb.append(distanceMile);
        }

        // The StringBuilder keeps its contents after the Formatter is closed.
        formatter.close();
        return sb.toString();
    }

    @Override
    public void geocodeAddressForLocation(UserLocation userLocation) {
        try {
            if (geocoder != null) {
                // Asks for at most one result; its first address line overwrites the location's
                // address in place. Any exception, including the geocoder's I/O failures, is
                // logged and leaves the address unchanged.
                List<Address> addresses = geocoder.getFromLocation(userLocation.getLatitude(), userLocation.getLongitude(), 1);
                if (!addresses.isEmpty()) {
                    String geoAddressLine = addresses.get(0).getAddressLine(0);
                    userLocation.setAddress(geoAddressLine);
                }
            }
        } catch (Exception e) {
            Hipster.e(e, "Error while retrieving location (reverse geocoding)");
        }
    }

    @Override
    public String getGeocodeAddressLineForLocation(UserLocation userLocation) {
        try {
            if (geocoder != null) {
                List<Address> addresses = geocoder.getFromLocation(userLocation.getLatitude(), userLocation.getLongitude(), 1);
                if (!addresses.isEmpty()) {
                    return addresses.get(0).getAddressLine(0);
                }
            }
        } catch (Exception e) {
            Hipster.e(e, "Error while retrieving location (reverse geocoding)");
        }

        // The empty string covers a missing geocoder, no result and a failed lookup alike.
        return "";
    }

    /**
     * Get a formatter. In the non-metric system the locale is set to US in order to get a point
     * and not a comma as the decimal separator.
     *
     * @param sb the string builder for the formatter
     * @return Formatter
     */
    private Formatter getFormatter(StringBuilder sb) {
        final Locale locale = isMetricSystem ? LocaleUtils.getDeviceLocale() : Locale.US;
        return new Formatter(sb, locale);
    }
}

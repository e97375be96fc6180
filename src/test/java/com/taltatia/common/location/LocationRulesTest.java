/*
 * Checks distance formatting in LocationFormatter for metric and non-metric setups, and how
 * LocationPreferences stores the custom-location history, the selected index and the last device
 * location in settings. It also checks that LocationHelper's handler thread ends once updates are
 * removed. Preference tests create a second instance over the same context to show that values
 * come back from storage, and Koin is stopped after every test so no context carries over to the
 * next.
 */
package com.taltatia.common.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import androidx.test.core.app.ApplicationProvider;

import com.taltatia.common.settings.SharedPreferencesStorage;
import com.taltatia.zenrorix.MainApplication;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LocationRulesTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @After
    public void tearDown() {
        // Runs after each test, so a Koin context started during a test does not remain when the
        // next test starts.
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void prettyDistanceShowsMetresBelowOneKmAndDropsDecimalsAboveTen() {
        LocationFormatter formatter = new LocationFormatter(context);

        // Below 1 km the value is shown in rounded metres (0.4567 gives 457m), up to ten it keeps
        // two decimals (3.14km), and above ten it drops decimals with rounding (12.6 gives 13km);
        // a null context gives an empty string.
        assertEquals("457m", formatter.getPrettyDistance(0.4567));
        assertEquals("3.14km", formatter.getPrettyDistance(3.14159));
        assertEquals("13km", formatter.getPrettyDistance(12.6));
        assertEquals("", new LocationFormatter(null).getPrettyDistance(3));
    }

    @Test
    public void prettyDistanceInTheNonMetricSystemIsLabelledInMiles() {
        // The base resources are captured so the wrapper can build new Resources from the same
        // assets, metrics and configuration.
        final Resources base = context.getResources();
        Context nonMetric = new ContextWrapper(context) {
            @Override
            public Resources getResources() {
                return new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                    @Override
                    public boolean getBoolean(int id) {
                        // Only the useMetricSystem flag is forced to false; every other boolean
                        // resource keeps its real value.
                        return id != R.bool.useMetricSystem && super.getBoolean(id);
                    }
                };
            }
        };

        // The number matches the metric case for 3.14159, so this test expects only the unit label
        // to change.
        assertEquals("3.14mi", new LocationFormatter(nonMetric).getPrettyDistance(3.14159));
    }

    @Test
    public void locationHistoryAndSelectionSurviveAndAStaleSelectionFallsBackToTheDevice() {
        LocationPreferences preferences = new LocationPreferences(context, new SharedPreferencesStorage(context));
        // The second entry has no address, so selecting index 1 exercises the fallback label.
        preferences.setUserLocationPreference(new ArrayList<>(Arrays.asList(
                new UserLocation(52.52, 13.405, "Berlin"),
                new UserLocation(48.137, 11.575, null))));
        preferences.persistCustomLocation(1);

        // A new instance over new storage must read the history and index from the stored
        // settings, not from memory.
        LocationPreferences reopened = new LocationPreferences(context, new SharedPreferencesStorage(context));
        UserLocation selected = reopened.getSelectedCustomLocation();
        assertEquals(48.137, selected.getLatitude(), 0);
        // With no address, the label is built from the coordinates in parentheses, separated by a
        // semicolon.
        assertEquals("(48.137;11.575)", selected.getAddressLine());

        // A shorter history leaves the stored index pointing past its end.
        reopened.setUserLocationPreference(new ArrayList<>(Arrays.asList(new UserLocation(50.1, 8.68, "Frankfurt"))));
        // The stored index 1 now lies past a one-entry history, so no custom location is returned
        // and the index reads as CURRENT_LOCATION_ID.
        assertNull(reopened.getSelectedCustomLocation());
        assertEquals(LocationPreferences.CURRENT_LOCATION_ID, reopened.getSelectedCustomLocationIndex());
    }

    @Test
    public void lastKnownDeviceLocationIsKeptInTheSettings() {
        // The same storage object goes to the preferences so that the raw stored string can be
        // read back.
        SharedPreferencesStorage settings = new SharedPreferencesStorage(context);
        LocationPreferences preferences = new LocationPreferences(context, settings);
        assertNull(preferences.getLastKnownDeviceLocation());

        preferences.setLastKnownDeviceLocation(new UserLocation(53.55, 9.99, "Hamburg"));

        // The location is stored as latitude, longitude and address joined by "|".
        assertEquals("53.55|9.99|Hamburg", settings.readStringValue("lastLocation"));
        assertEquals("Hamburg", preferences.getLastKnownDeviceLocation().getAddressLine());
    }

    @Test
    @Config(application = MainApplication.class)
    public void removingLocationUpdatesEndsTheirHandlerThread() throws InterruptedException {
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The helper comes from the component of the MainApplication configured for this test.
        LocationHelper helper = AppDependencyInjection.getComponent(context).locationHelper();

        // A snapshot of the live threads lets the loop below pick only a thread created by the
        // request, even if an older thread has the same name.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        helper.requestLocationUpdates(null, 10f, 1000L);
        Thread handlerThread = null;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread) && thread.getName().equals("LocationHandlerThread")) {
                handlerThread = thread;
            }
        }
        helper.removeLocationUpdates();

        // Waits up to five seconds; if no new LocationHandlerThread appeared, handlerThread is
        // still null and the test fails here.
        handlerThread.join(5_000);
        assertFalse(handlerThread.isAlive());
    }
}

/*
 * Fragment with one switch for push notifications. onCreate injects the Localytics tracker.
 * onCreateView sets the switch from the default shared preferences, then attaches a listener that
 * writes every change back under the same key and passes it to the tracker. The hosting activity
 * redoes the push registration when it stops, after the switch has been used.
 */
package com.taltatia.zenrorix.navigation.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;

import javax.inject.Inject;

/**
 * The push notification switch. The choice is kept in the default shared preferences under
 * "notification_activated" (read by the push registration and the notification controller; unset
 * means on) and handed to Localytics, which stops or resumes its pushes.
 */
public class NotificationSettingsFragment extends Fragment {

    /**
     * Public because other code reads the same preference under this key.
     */
    public static final String KEY_NOTIFICATION_ACTIVATED = "notification_activated";

    @Inject
    LocalyticsTracker localyticsTracker;

    public static NotificationSettingsFragment newInstance() {
        return new NotificationSettingsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, before onCreateView, so localyticsTracker is set by the time the
        // switch listener first fires.
        AppDependencyInjection.getComponent(getActivity()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_notification_settings, container, false);
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());

        final CompoundButton notificationSwitch = view.findViewById(R.id.notificationSettingsSwitch);
        // Set before the listener is attached, so showing the stored state writes nothing and does
        // not call the tracker.
        notificationSwitch.setChecked(preferences.getBoolean(KEY_NOTIFICATION_ACTIVATED, true));
        notificationSwitch.setOnCheckedChangeListener((button, isChecked) -> {
            // apply updates the in-memory preferences at once and writes to disk later, so a read
            // from the same preferences during onStop already sees the new value.
            preferences.edit().putBoolean(KEY_NOTIFICATION_ACTIVATED, isChecked).apply();
            // The switch means "on" and the tracker takes "disabled", so the value is inverted:
            // turning the switch off passes true.
            localyticsTracker.setPushDisabled(!isChecked);
        });
        return view;
    }
}

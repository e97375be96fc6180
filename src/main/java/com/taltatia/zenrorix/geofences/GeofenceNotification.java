package com.taltatia.zenrorix.geofences;

import android.content.Intent;

/**
 * What one geofence notification shows: its title and text, and the screen its tap opens.
 */
public class GeofenceNotification {

    private final String title;
    private final String text;
    private final Intent intent;

    public GeofenceNotification(String title, String text, Intent intent) {
        this.title = title;
        this.text = text;
        this.intent = intent;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public Intent getIntent() {
        return intent;
    }
}

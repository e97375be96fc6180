/*
 * Maps each custom dimension to a fixed integer slot from 0 to 8, read through getId, so slots
 * don't depend on declaration order.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics;

public enum LocalyticsCustomDimension {
	NETWORK(0),
	LOGIN(1),
	APPTIMIZE_WORKS(2),
	FIREBASE_PERFORMANCE(3),
	GOOGLE_PLAY_SERVICES_VERSION(4),
	RANDOM_FIGURE(5),
	LOCATION_PERMISSION(6),
	PUSH_PERMISSION(7),
	USER_LOCATION(8),
	;

	private final int id;

	LocalyticsCustomDimension(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}

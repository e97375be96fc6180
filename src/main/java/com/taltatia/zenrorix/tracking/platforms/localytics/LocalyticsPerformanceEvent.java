/*
 * A named performance event that collects string attributes in a mutable map; numeric attributes
 * are written as integer text when whole, else as float text.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics;

import com.taltatia.zenrorix.tracking.uem.PerformanceEvent;

import java.util.HashMap;
import java.util.Map;

public class LocalyticsPerformanceEvent implements PerformanceEvent {

	private final String name;
	private final Map<String, String> attributes = new HashMap<>();

	public LocalyticsPerformanceEvent(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	public Map<String, String> getAttributes() {
		return attributes;
	}

	@Override
	public void setAttribute(String attrKey, String attrValue) {
		attributes.put(attrKey, attrValue);
	}

	@Override
	public void setAttribute(String attrKey, Number attrValue) {
		// Example: 2.5 gives intValue 2 and floatValue 2.5, which differ, so "2.5" is stored; 3.0
		// gives equal values, so "3" is stored.
		attributes.put(attrKey, (attrValue.intValue() != attrValue.floatValue()) ? Float.toString(attrValue.floatValue()) : Integer.toString(attrValue.intValue()));
	}

}

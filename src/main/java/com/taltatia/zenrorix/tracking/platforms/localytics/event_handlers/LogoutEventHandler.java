/*
 * Converts user-logout events into a Localytics event carrying only the account kind. Class and
 * type are both checked so the cast in map holds.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import androidx.annotation.NonNull;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.LocalyticsEventHandler;
import com.taltatia.zenrorix.tracking.LoginAccountType;
import com.taltatia.zenrorix.tracking.events.UserLogout;

import java.util.HashMap;
import java.util.Map;

/**
 * event-name: Logout
 */
public class LogoutEventHandler extends LocalyticsEventHandler {

    public LogoutEventHandler(@NonNull LocalyticsWrapper localyticsWrapper) {
        super(localyticsWrapper);
    }

    @Override
    protected boolean shouldHandle(@NonNull TrackingEvent event) {
        // Without the instanceof test, an event of this type but another class would fail the cast
        // in map.
        return event.getType() == TrackingEventType.USER_LOGOUT && event instanceof UserLogout;
    }

    @Override
    protected LocalyticsEvent map(@NonNull TrackingEvent event) {
        // Built fresh per call; as in the login handler, any account but GOOGLE, null included,
        // becomes "Facebook".
        Map<String, String> attributes = new HashMap<>();
        // The same account names as the Adjust logout event.
        attributes.put("Account", ((UserLogout) event).getAccount() == LoginAccountType.GOOGLE ? "Google" : "Facebook");
        return new LocalyticsEvent("Logout", attributes);
    }
}

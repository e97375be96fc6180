/*
 * Converts user-login events into a Localytics event carrying the account kind, the source and
 * whether the login succeeded. shouldHandle checks the class as well as the type because map casts
 * to UserLogin.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics.event_handlers;

import androidx.annotation.NonNull;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsEvent;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.LocalyticsEventHandler;
import com.taltatia.zenrorix.tracking.LoginAccountType;
import com.taltatia.zenrorix.tracking.events.UserLogin;

import java.util.HashMap;
import java.util.Map;

/**
 * event-name: Login
 */
public class LoginEventHandler extends LocalyticsEventHandler {

    public LoginEventHandler(@NonNull LocalyticsWrapper localyticsWrapper) {
        super(localyticsWrapper);
    }

    @Override
    protected boolean shouldHandle(@NonNull TrackingEvent event) {
        return event.getType() == TrackingEventType.USER_LOGIN && event instanceof UserLogin;
    }

    @Override
    protected LocalyticsEvent map(@NonNull TrackingEvent event) {
        UserLogin login = (UserLogin) event;
        Map<String, String> attributes = new HashMap<>();
        // Any account other than GOOGLE, null included, is reported as "Facebook".
        attributes.put("Account", login.getAccount() == LoginAccountType.GOOGLE ? "Google" : "Facebook");
        // String.valueOf turns a null source into the text "null".
        attributes.put("Source", String.valueOf(login.getSource()));
        // A successful login gives "Yes", a failed one "No".
        attributes.put("Success", login.getSuccess() ? "Yes" : "No");
        return new LocalyticsEvent("Login", attributes);
    }
}

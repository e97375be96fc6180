/*
 * Runs two measurement sessions behind one flavor switch. The IOL session goes through
 * IOLSessionWrapper and is gated by isEnabled, which also honours the stored opt-out. The IRL
 * session calls IRLSession statically and checks only the flavor flag. The constructor calls init,
 * so the IOL session starts as soon as an instance exists while tracking is enabled. optOut and
 * optIn end or restart that session while flipping the stored flag.
 */
package com.taltatia.zenrorix.tracking.platforms.agof;

import android.app.Activity;
import android.content.Context;

import com.taltatia.common.FlavorFeatureResolver;
import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.common.log.Hipster;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.R;

import de.infonline.lib.IOLEventType;
import de.interrogare.lib.IRLSession;

/**
 * Agof manager implementation.
 */
@ApplicationScope
public class AgofManagerImpl implements AgofManager {
    private final SettingsStorage settingsStorage;
    private final String agofIdentifier;
    private final IOLSessionWrapper iolSessionWrapper;
    /**
     * Read once in the constructor; a flavor without the feature never tracks IOL pages, whatever
     * the opt-out setting says.
     */
    private final boolean isAgofFeatureEnabled;

    AgofManagerImpl(final Context context, final SettingsStorage settingsStorage, FlavorFeatureResolver flavorFeatureResolver, IOLSessionWrapper iolSessionWrapper) {
        this.settingsStorage = settingsStorage;
        this.iolSessionWrapper = iolSessionWrapper;
        isAgofFeatureEnabled = flavorFeatureResolver.hasAgof();
        agofIdentifier = context.getResources().getString(R.string.agof_identifier);
        init();
    }

    @Override
    public void init() {
        if(isEnabled()) {
            iolSessionWrapper.initIOLSession(agofIdentifier, false);
            iolSessionWrapper.startSession();
        }
    }

    @Override
    public void trackPage(String name) {
        if (!isEnabled()) {
            return;
        }
        Hipster.d("Agof track page: %s", name);
        try {
            iolSessionWrapper.logEvent(IOLEventType.ViewAppeared, name, null);
        } catch (RuntimeException e) {
            // Failures while logging the page event are ignored.
        }
    }

    @Override
    public void terminateIRLSession() {
        if (!isAgofFeatureEnabled) {
            return;
        }
        try {
            if (!IRLSession.terminateSession()) {
                Hipster.e("Can not terminate session");
            }
        } catch (Exception e) {
            Hipster.e(e).send();
        }
    }

    @Override
    public void onActivityStop() {
        if (!isEnabled()) {
            return;
        }
        iolSessionWrapper.onActivityStop();
    }

    @Override
    public void initIRLSession(Activity activity) {
        if (!isAgofFeatureEnabled) {
            return;
        }
        // Only the flavor flag is checked here, so this runs even after optOut. True is passed as
        // the third argument, whereas the IOL init passes debug as false.
        IRLSession.initIRLSession(activity, agofIdentifier, true);
        if (!IRLSession.startSession()) {
            Hipster.e("Can not start session");
        }
    }

    @Override
    public void onActivityStart() {
        if (!isEnabled()) {
            return;
        }
        iolSessionWrapper.onActivityStart();
    }

    @Override
    public void optOut() {
        if (isEnabled()) {
            Hipster.d("Agof opting out! ");
            iolSessionWrapper.terminateSession();
            settingsStorage.saveBooleanValue(KEY_AGOF_IS_OPTED_OUT, true);
        }
    }

    @Override
    public void optIn() {
        // Acts only while tracking is inactive, so calling it when already opted in does not start
        // a second session. The stored flag is cleared before the session starts.
        if (!isEnabled()) {
            Hipster.d("Agof opting in! ");
            settingsStorage.saveBooleanValue(KEY_AGOF_IS_OPTED_OUT, false);
            iolSessionWrapper.initIOLSession(agofIdentifier, false);
            iolSessionWrapper.startSession();
        }
    }

    /**
     * Example: with the feature on and no stored value this gives true; with the feature on and
     * the stored flag true it gives false, so trackPage and the activity callbacks return early.
     */
    private boolean isEnabled() {
        return isAgofFeatureEnabled && !settingsStorage.readBooleanValue(KEY_AGOF_IS_OPTED_OUT, false);
    }
}

/*
 * Opens the help center and the contact form of the support SDK, and starts that SDK unless the
 * user has opted out. Before either screen opens, setIdentity replaces the SDK's identity, so each
 * opening reflects the login state at that moment. The contact form also gets tags built from the
 * caller's referrer and feature label, the installation id, the cached Cognito id and the user's
 * address line. initialize, optIn and optOut share one boolean in SettingsStorage: optOut only
 * writes it, optIn clears it and starts the SDK at once, and initialize reads it before starting.
 */
package com.taltatia.zenrorix.user_support;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.location.UserLocation;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.repository.login.CognitoRepository;
import com.taltatia.zenrorix.repository.login.LoginRepository;

import java.util.ArrayList;
import java.util.List;

import zendesk.core.AnonymousIdentity;
import zendesk.support.Support;
import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.request.RequestActivity;

/**
 * The help center and contact form through the Zendesk support SDK. The SDK starts only while the
 * user has not opted out of it (third-party consent); the help screens set an identity first,
 * named after the signed-in user when there is one.
 */
public class ZendeskImpl implements Zendesk {

    /**
     * Settings key of the opt-out flag; a key that was never written reads as false, so the SDK
     * starts until optOut has been called.
     */
    static final String KEY_ZENDESK_OPTED_OUT = "zendesk_opt_out";

    /**
     * Used only by initialize, for the SDK setup and its string lookups; the two open methods
     * start activities from the context passed to them instead.
     */
    private final Context context;
    private final LoginRepository loginRepository;
    private final InstallationManager installationManager;
    private final CognitoRepository cognitoRepository;
    private final LocationHelper locationHelper;
    private final SettingsStorage settingsStorage;

    public ZendeskImpl(Context context,
                       LoginRepository loginRepository,
                       InstallationManager installationManager,
                       CognitoRepository cognitoRepository,
                       LocationHelper locationHelper,
                       SettingsStorage settingsStorage) {
        this.context = context;
        this.loginRepository = loginRepository;
        this.installationManager = installationManager;
        this.cognitoRepository = cognitoRepository;
        this.locationHelper = locationHelper;
        this.settingsStorage = settingsStorage;
    }

    @Override
    public void openHelpCenter(Context context) {
        setIdentity();
        // The parameter shadows the context field, so the help center starts from the caller's
        // context.
        context.startActivity(HelpCenterActivity.builder().intent(context));
    }

    @Override
    public void openContactUs(Context context, @Nullable String referrer, @Nullable String featureLabel) {
        setIdentity();
        // Tags go in a fixed order: referrer, feature label, installation tag, Cognito tag,
        // address line. Null values are skipped, so with only an installation id "x" the list is
        // just ["installation_x"].
        final List<String> tags = new ArrayList<>();
        if (referrer != null) {
            tags.add(referrer);
        }
        if (featureLabel != null) {
            tags.add(featureLabel);
        }
        // Always present, unlike the other tags; the prefix marks which id the tag carries.
        tags.add("installation_" + installationManager.getInstallationId());
        // Only the cached id is read, so no lookup happens here; without one the Cognito tag is
        // left out.
        final String cognitoId = cognitoRepository.getCachedCognitoId();
        if (cognitoId != null) {
            tags.add("cognito_" + cognitoId);
        }
        final UserLocation userLocation = locationHelper.getUserLocation();
        // A location without an address line adds no tag.
        if (userLocation != null && userLocation.getAddressLine() != null) {
            tags.add(userLocation.getAddressLine());
        }
        final Intent intent = RequestActivity.builder().withTags(tags).intent(context);
        context.startActivity(intent);
    }

    @Override
    public void initialize() {
        // Read on every call, so a flag written by optOut stops the next start; nothing already
        // started is undone.
        if (settingsStorage.readBooleanValue(KEY_ZENDESK_OPTED_OUT, false)) {
            return;
        }
        // The host url, app id and client id come from string resources.
        zendesk.core.Zendesk.INSTANCE.init(context,
                context.getString(R.string.zendesk_url),
                context.getString(R.string.zendesk_app_id),
                context.getString(R.string.zendesk_client_id));
        // Support is started from the core instance, so it comes after its init.
        Support.INSTANCE.init(zendesk.core.Zendesk.INSTANCE);
    }

    @Override
    public void optIn() {
        // Clears the flag first, since initialize would otherwise return at once.
        settingsStorage.saveBooleanValue(KEY_ZENDESK_OPTED_OUT, false);
        initialize();
    }

    @Override
    public void optOut() {
        // Only stores the flag; no SDK call is made here, so it takes effect at the next
        // initialize.
        settingsStorage.saveBooleanValue(KEY_ZENDESK_OPTED_OUT, true);
    }

    /**
     * Replaces the SDK identity with an anonymous one; when the user is logged in it carries their
     * full name and email, otherwise no identifiers.
     */
    private void setIdentity() {
        final AnonymousIdentity.Builder identity = new AnonymousIdentity.Builder();
        if (loginRepository.isLoggedIn()) {
            identity.withNameIdentifier(loginRepository.getUserFullName())
                    .withEmailIdentifier(loginRepository.getUserEmail());
        }
        // Set on every open, so a logout since the last opening yields an identity without name or
        // email.
        zendesk.core.Zendesk.INSTANCE.setIdentity(identity.build());
    }
}

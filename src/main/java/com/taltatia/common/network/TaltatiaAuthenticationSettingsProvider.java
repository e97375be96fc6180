package com.taltatia.common.network;

import android.content.Context;

import androidx.annotation.Nullable;

import com.taltatia.api.content.authenticator.AuthenticationSettingsProvider;
import com.taltatia.zenrorix.R;

import javax.inject.Inject;

/**
 * The app's authentication settings: the auth endpoint and client id from the resources. The client
 * secret is hidden in an image (EncodedImageProvider); this build decodes none of it, so no secret
 * is available, no token is requested and requests go out without Authorization (the local stand-in
 * servers need none).
 */
public class TaltatiaAuthenticationSettingsProvider implements AuthenticationSettingsProvider {

    /**
     * Supplies the raw pixels of the image the secret is hidden in.
     */
    public interface EncodedImageProvider {
        byte[] getPixelData();
    }

    private final Context context;
    private final EncodedImageProvider encodedImageProvider;

    @Inject
    public TaltatiaAuthenticationSettingsProvider(Context context, EncodedImageProvider encodedImageProvider) {
        this.context = context;
        this.encodedImageProvider = encodedImageProvider;
    }

    @Override
    public String getAuthenticationUrl() {
        return context.getString(R.string.api_auth_url);
    }

    @Nullable
    @Override
    public String getClientId() {
        return context.getString(R.string.content_api_clientid);
    }

    @Nullable
    @Override
    public String getClientSecret() {
        return null;
    }
}

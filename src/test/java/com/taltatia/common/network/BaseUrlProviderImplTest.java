/*
 * One provider instance is read before and after overrides are saved into its storage, which shows
 * that values saved after construction still take effect.
 */
package com.taltatia.common.network;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.taltatia.common.settings.SharedPreferencesStorage;
import com.taltatia.zenrorix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The API hosts come from the app's string resources; a stored "api_url" or "restapi_url"
 * setting overrides the portal and REST hosts only.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseUrlProviderImplTest {

    @Test
    public void hostsComeFromResourcesUnlessASettingOverridesThem() {
        Context context = ApplicationProvider.getApplicationContext();
        SharedPreferencesStorage storage = new SharedPreferencesStorage(context);
        BaseUrlProviderImpl provider = new BaseUrlProviderImpl(context, storage);

        assertEquals(context.getString(R.string.portal_api_base_url), provider.getPortalApiUrl());
        assertEquals(context.getString(R.string.rest_api_base_url), provider.getRestApiUrl());

        // The overrides go into the same storage object the provider was given.
        storage.saveStringValue("api_url", "http://localhost:9000/portal/");
        storage.saveStringValue("restapi_url", "http://localhost:9000/rest/");

        assertEquals("http://localhost:9000/portal/", provider.getPortalApiUrl());
        assertEquals("http://localhost:9000/rest/", provider.getRestApiUrl());
        // No override key is set for the content host, so it keeps its resource value.
        assertEquals(context.getString(R.string.content_api_base_url), provider.getContentApiUrl());
    }
}

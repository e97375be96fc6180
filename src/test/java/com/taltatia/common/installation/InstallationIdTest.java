/*
 * Checks that InstallationManagerImpl keeps the same installation id across new manager instances,
 * even after its preferences file is cleared, and that an opted-out user is identified by a
 * session id. Each test builds managers through start(), which joins real settings storage with
 * proxy fakes for device and tracking dependencies. Managers share no state in memory, only
 * through the application context's storage, so a new instance behaves like an app restart.
 */
package com.taltatia.common.installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.taltatia.common.DependencyResolverModule_ProvidesFlavorFeatureResolverFactory;
import com.taltatia.common.DependencyResolverModule;
import com.taltatia.common.install.InstallationOrSessionId;
import com.taltatia.common.settings.SharedPreferencesStorage;
import com.taltatia.common.utils.DeviceUtils;
import com.taltatia.zenrorix.tracking.TrackingPreferences;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallationIdTest {

    /**
     * One application context backs the storage and every manager built here, so a later start()
     * reads what an earlier one wrote.
     */
    private final Context context = ApplicationProvider.getApplicationContext();
    private final SharedPreferencesStorage settings = new SharedPreferencesStorage(context);

    /**
     * Each call returns a new manager, which is how the tests model a restart; the flavor resolver
     * comes from the generated factory applied to a fresh module.
     */
    private InstallationManagerImpl start() {
        return new InstallationManagerImpl(context, settings,
                DependencyResolverModule_ProvidesFlavorFeatureResolverFactory.proxyProvidesFlavorFeatureResolver(new DependencyResolverModule()),
                fake(DeviceUtils.class), fake(TrackingPreferences.class));
    }

    @Test
    public void theInstallationIdSurvivesARestartEvenWithoutItsPreferences() {
        String id = start().getInstallationId();
        assertNotNull(id);
        // A second manager must read the stored id back rather than generate a new one.
        assertEquals(id, start().getInstallationId());

        // The marker file still holds the id when the preferences are gone.
        context.getSharedPreferences("PREF_INSTALL_PARAMS_NEW", Context.MODE_PRIVATE).edit().clear().commit();
        assertEquals(id, start().getInstallationId());
    }

    @Test
    public void anOptedOutUserIsKnownOnlyByTheSession() {
        assertTrue(start().getAppInstallationOrSessionId() instanceof InstallationOrSessionId.InstallationId);
        // The flag goes into the settings object that start() passes on, so only managers built
        // after this line see the opt-out; the first assertion used a manager built before it.
        settings.saveBooleanValue("isOptedOut", true);

        InstallationManagerImpl manager = start();

        assertTrue(manager.getAppInstallationOrSessionId() instanceof InstallationOrSessionId.SessionId);
        // The plain string getter must return the value held inside the session-id wrapper.
        assertEquals(manager.getInstallationOrSessionId(), manager.getAppInstallationOrSessionId().getValue());
    }

    /**
     * Dynamic proxy: every boolean-returning method answers true, and every other method returns
     * null.
     */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? true : null);
    }
}

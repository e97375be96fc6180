/*
 * Checks that BaseModule, run in a Koin context that holds only the application Context, gives a
 * DeviceUtils that sees the sw600dp qualifier as a tablet. It also checks that the module exposes
 * the very instance Koin holds, and that timeProvider returns the same object on repeated reads.
 */
package com.taltatia.common

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class BaseModuleTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun stopApp() {
        // Stopping Koin after each test lets the next startKoin begin a fresh context.
        stopKoin()
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun baseModuleResolvesOneDeviceUtilsThatKnowsATablet() {
        // Context is the only definition; anything else BaseModule resolves must come from its own
        // declarations.
        startKoin { modules(module { single<Context> { context } }) }

        val baseModule = BaseModule()

        // Under the sw600dp qualifier, the device is not treated as a smartphone.
        assertTrue(!baseModule.deviceUtils.isSmartphone)
        assertSame(baseModule.deviceUtils, baseModule.getKoin().get<com.taltatia.common.utils.DeviceUtils>())
        // Two reads give the same object, so the property does not build a new provider on each
        // access.
        assertSame(baseModule.timeProvider, baseModule.timeProvider)
    }
}

/*
 * Each case chains setters on a fresh builder, calls build with the application context, then
 * reads back the target component and extras, often gathered into one list so that one assertion
 * covers several values.
 */
package com.taltatia.common.navigation

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.taltatia.zenrorix.SplashActivity
import com.taltatia.zenrorix.dynamic_viewer.DynamicBrochureViewerActivity
import com.taltatia.zenrorix.sio.BrochureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Opening a brochure: the intent goes to the page viewer, or to the web viewer for a dynamic
 * brochure, or through the splash screen that forwards to the viewer; it carries the brochure's
 * extras, and a brochure id is required.
 */
@RunWith(RobolectricTestRunner::class)
class BrochureViewerIntentBuilderTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun theIntentOpensTheRightViewerWithTheBrochuresExtras() {
        // setPage(0) after setPage(3) leaves the page extra at 3, so this test expects a zero page
        // not to replace one already set.
        val intent = BrochureViewerIntentBuilder().setBrochureId(42L).setPage(3).setPage(0).setPageType("Shelf")
            .setOfferId("o-9").setLocation(52.5, 13.4).build(context)

        assertEquals(BrochureActivity::class.java.name, intent.component!!.className)
        assertEquals(context.packageName, intent.component!!.packageName)
        // Boxed values are compared, so the id must be stored as a long extra and the page as an
        // int; the getter defaults of 0 and 0.0 mean a missing extra would show up as zero.
        assertEquals(listOf(42L, 3, "Shelf", "o-9", 52.5, 13.4), listOf(intent.getLongExtra("id", 0), intent.getIntExtra("page", 0),
            intent.getStringExtra("pageType"), intent.getStringExtra("offerId"),
            intent.getDoubleExtra(BrochureViewerIntentBuilder.EXTRA_LATITUDE, 0.0), intent.getDoubleExtra(BrochureViewerIntentBuilder.EXTRA_LONGITUDE, 0.0)))

        val dynamic = BrochureViewerIntentBuilder().setBrochureId(43L).setDynamicBrochure(true).setLocation(1.0, 2.0).build(context)
        assertEquals(DynamicBrochureViewerActivity::class.java.name, dynamic.component!!.className)
        // A dynamic brochure opens its viewer directly, with no forwarding class name extra.
        assertFalse(dynamic.hasExtra(BrochureViewerIntentBuilder.EXTRA_FORWARDING_ACTIVITY_CLASSNAME))

        // Through the splash screen, the component takes the given package name instead of the
        // context's, and the real viewer's class travels in the forwarding extra.
        val viaSplash = BrochureViewerIntentBuilder().setBrochureId(44L).setShowSplash(true).setPackageName("com.example.other")
            .setLocation(1.0, 2.0).build(context)
        assertEquals(listOf("com.example.other", SplashActivity::class.java.name, BrochureActivity::class.java.name),
            listOf(viaSplash.component!!.packageName, viaSplash.component!!.className,
                viaSplash.getStringExtra(BrochureViewerIntentBuilder.EXTRA_FORWARDING_ACTIVITY_CLASSNAME)))
    }

    @Test(expected = IllegalStateException::class)
    fun aBrochureIdIsRequired() {
        // Other fields are set, but without a brochure id build must throw.
        BrochureViewerIntentBuilder().setLocation(1.0, 2.0).setPageType("Shelf").build(context)
    }
}

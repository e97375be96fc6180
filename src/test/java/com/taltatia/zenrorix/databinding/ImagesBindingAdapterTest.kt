/*
 * Checks ImagesBindingAdapter.progressiveLoadImages: it must request the low-resolution URL first
 * and ask for the high-resolution one only after the low image is shown. A MockWebServer answers
 * every path with the same PNG bytes. The test installs its own Picasso as Picasso's shared
 * instance by reflection and restores the earlier one afterwards.
 */
package com.taltatia.zenrorix.databinding

import android.content.Context
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.squareup.picasso.Picasso
import com.taltatia.zenrorix.FromStart
import com.taltatia.zenrorix.FromStart.request
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Base64

/**
 * The data binding's image loading, through Picasso's shared instance (one of this test's own).
 */
@RunWith(RobolectricTestRunner::class)
class ImagesBindingAdapterTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The fixed PNG bytes served for every request.
     */
    private val png = Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(Buffer().write(png))
        }
        start()
    }

    /**
     * Picasso's private static "singleton" field; the earlier value is saved first so tearDown can
     * put it back before shutting this instance down.
     */
    private val shared = Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }
    private val earlier = shared.get(null)
    private val picasso = Picasso.Builder(context).build().also { shared.set(null, it) }

    @After
    fun tearDown() {
        server.shutdown()
        shared.set(null, earlier)
        picasso.shutdown()
    }

    @Test
    fun theHighResolutionImageIsLoadedOnceTheLowResolutionOneIsShown() {
        val image = ImageView(context)

        ImagesBindingAdapter.progressiveLoadImages(image, server.url("/low.png").toString(), server.url("/high.png").toString())

        // The waits run in order: the low image's request, its drawable on the view, and only then
        // the high image's request, which gets up to 5 seconds.
        server.request("/low.png")
        FromStart.waitFor("the low resolution image") { image.drawable }
        server.request("/high.png", seconds = 5)
        assertNotNull(image.drawable)
    }
}

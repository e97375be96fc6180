/*
 * Checks, under Robolectric with the real MainApplication, that ReportNewStoreActivity turns its
 * three filled fields into a mail and finishes once the report button is pressed. The activity is
 * built through its full lifecycle, the text fields are set directly, the button is clicked, and
 * the started intent is read back from the activity's shadow. The mail is expected to be wrapped
 * in a chooser, with the recipient, subject and body checked on the inner intent.
 */
package com.taltatia.zenrorix.map

import android.content.Intent
import android.widget.EditText
import com.taltatia.zenrorix.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.taltatia.zenrorix.MainApplication
import org.robolectric.Shadows.shadowOf

/**
 * The settings' "report a new store" form hands a prefilled mail to the store feedback address to
 * the app the user picks, and closes. Runs through the activity's injection (the real graph).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ReportNewStoreActivityTest {

    /**
     * Koin keeps its context globally, across Robolectric's per-test application instances;
     * stopping it here lets the next test start with no context left over.
     */
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun reportIsMailedToTheStoreFeedbackAddressAndTheFormCloses() {
        // setup() runs create, start, resume and visible, so the form's views exist before they
        // are filled.
        val activity = Robolectric.buildActivity(ReportNewStoreActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.reportNewStoreRetailerEditText)!!.setText("Grocer")
        activity.findViewById<EditText>(R.id.reportNewStoreStreetEditText)!!.setText("Main street 1")
        activity.findViewById<EditText>(R.id.reportNewStoreZipAndCityEditText)!!.setText("10115 Berlin")

        activity.findViewById<android.view.View>(R.id.reportNewStoreReportButton)!!.performClick()

        // nextStartedActivity hands out the oldest intent the shadow recorded, so the chooser has
        // to be the first activity this screen starts.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real mail intent as its EXTRA_INTENT.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        // The recipient list must hold exactly the one resource address.
        assertArrayEquals(arrayOf(activity.getString(R.string.storefeedback_to)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        // The subject is the header resource, " - ", then the retailer text, here "<header> -
        // Grocer".
        assertEquals(activity.getString(R.string.new_store_header) + " - Grocer", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        val text = mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString()
        // Only containment is checked, so the body's layout can change freely; the text itself is
        // the failure message.
        assertTrue(text, text.contains("Main street 1") && text.contains("10115 Berlin"))
        assertTrue(activity.isFinishing)
    }
}

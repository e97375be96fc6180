/*
 * Shows each emitted nickname's first character, uppercased, in the nickname menu item's badge.
 */
package com.taltatia.zenrorix.navigation.homev2

import android.widget.TextView
import com.taltatia.zenrorix.R
import kotlinx.coroutines.flow.FlowCollector

internal class NicknameInitialEmitter(
    private val activity: HomeActivity,
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // For example, "anna" shows "A". A null or empty nickname clears the text, and a missing
        // item, action view or TextView skips the update.
        activity.editNicknameListMenuItem?.actionView?.findViewById<TextView>(R.id.nicknameInitial)
            ?.text = value?.firstOrNull()?.toString()?.uppercase()
    }
}

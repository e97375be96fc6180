/*
 * Tints the background of the nickname badge with each emitted colour.
 */
package com.taltatia.zenrorix.navigation.homev2

import android.widget.TextView
import com.taltatia.zenrorix.R
import kotlinx.coroutines.flow.FlowCollector

internal class NicknameTintEmitter(
    private val activity: HomeActivity,
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        // toInt keeps the low 32 bits, so 0xFFFF0000L becomes -65536, the same ARGB int. A missing
        // item, view or background skips the update.
        activity.editNicknameListMenuItem?.actionView?.findViewById<TextView>(R.id.nicknameInitial)
            ?.background?.setTint(value.toInt())
    }
}

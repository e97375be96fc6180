/*
 * Internal click listener that forwards the clicked view to a Kotlin function and ignores what it
 * returns.
 */
package com.taltatia.zenrorix.sio

import android.view.View

internal class BrochureActivityViewClickWrapper(private val function: (View) -> Any) : View.OnClickListener {
    override fun onClick(clickWrapper: View) {
        function.invoke(clickWrapper)
    }
}

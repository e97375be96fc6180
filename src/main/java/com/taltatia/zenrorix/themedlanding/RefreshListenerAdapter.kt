/*
 * Wraps a Kotlin function as SwipeRefreshLayout's listener, calling it on each refresh.
 */
package com.taltatia.zenrorix.themedlanding

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class RefreshListenerAdapter(private val function: () -> Unit) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {

        function()
    }
}

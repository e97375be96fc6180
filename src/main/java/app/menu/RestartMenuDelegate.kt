/*
 * Calls the injected restart callback with the host activity whenever a view state has its restart
 * flag set.
 */
package app.menu

import androidx.appcompat.app.AppCompatActivity
import app.common.fragment.FragmentDelegate
import offer.model.MenuEvent
import offer.model.ViewState

class RestartMenuDelegate(private val onRestart: (AppCompatActivity) -> Unit) :
    FragmentDelegate<MenuEvent, ViewState>() {

    override suspend fun handleState(state: ViewState) {
        if (state.restart) onRestart(activity)
    }
}

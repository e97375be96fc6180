/*
 * Turns each StoreClicked event into a StoreSelected event carrying only the clicked store's name,
 * through a plain non-suspending handler.
 */
package app.shoppinglist.allocation

import app.viewmodel.EventHandler
import app.viewmodel.ViewModelEventManager
import com.taltatia.feature.shoppinglist.options.viewmodel.allocation.model.ViewAction
import com.taltatia.feature.shoppinglist.options.viewmodel.allocation.model.ViewEvent

/**
 * View model that handles store clicks.
 */
class StoreClickedViewModel : EventHandler<ViewEvent, ViewAction>() {

    override fun registerHandlers(viewModelEventManager: ViewModelEventManager) {
        viewModelEventManager.addHandler(::onStoreClicked)
    }

    fun onStoreClicked(event: ViewEvent.StoreClicked) {
        // Only the name is passed on, not the Store object itself.
        emitEvent(ViewEvent.StoreSelected(event.store.name))
    }
}

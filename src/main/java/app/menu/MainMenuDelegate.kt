/*
 * Routes the user to an offer destination, taken from the launching intent on first launch or from
 * later view states, and sends MenuResumed each time the activity starts again. onCreate starts a
 * lifecycle-bound coroutine and reads the "destination" extra. handleState skips the first state
 * it receives and passes each later state's destination to the injected callback.
 */
package app.menu

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.common.fragment.FragmentDelegate
import reporting.ErrorReporter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import offer.model.MenuEvent
import offer.model.OfferDestination
import offer.model.ViewState

class MainMenuDelegate(
        private val onDestinationClick: (OfferDestination, AppCompatActivity) -> Unit
) : FragmentDelegate<MenuEvent, ViewState>() {

    /**
     * Stays false until the first state arrives, so the destination in that first state is never
     * dispatched.
     */
    private var initialized = false
    private var destinationJob: Job? = null

    override fun onDestroy() {
        // Stops the repeatOnLifecycle loop started in onCreate, so no MenuResumed events are sent
        // after destruction.
        destinationJob?.cancel()
        super.onDestroy()
    }

    override fun onCreate() {
        destinationJob = activity.lifecycleScope.launch {
            // The block runs again each time the activity reaches STARTED, for example after the
            // user returns from another screen.
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sendEvent(MenuEvent.MenuResumed)
            }
        }
        if (isFirstLaunch()) {
            // A missing extra skips the block. An unknown name makes valueOf throw, and that error
            // is reported instead of crashing.
            activity.intent.getStringExtra("destination")?.let { destinationName ->
                runCatching {
                    dispatchDestinationClick(OfferDestination.valueOf(destinationName))
                }
                        .onFailure { ErrorReporter.error(it, "Could not parse menu destination $destinationName") }
            }
        }
    }

    override suspend fun handleState(state: ViewState) {
        // The first state only marks the delegate as initialized
        if (initialized) {
            state.destination?.let { dispatchDestinationClick(it) }
        } else {
            initialized = true
        }
    }

    private fun dispatchDestinationClick(destination: OfferDestination) {
        onDestinationClick(destination, activity)
    }

}

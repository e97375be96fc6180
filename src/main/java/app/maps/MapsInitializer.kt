/*
 * Runs the Maps SDK's one-time startup and publishes its progress as Compose state that UI can
 * observe. initialize moves the shared state from UNINITIALIZED to INITIALIZING under a mutex,
 * then makes the SDK calls on the main dispatcher and ends in SUCCESS or FAILURE; cancellation
 * resets it to UNINITIALIZED so a later call can retry.
 */
package app.maps

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.maps.e_2
import com.google.android.gms.maps.f_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object MapsInitializer {

    /**
     * The current initialization state of the Maps SDK. The initialization state changes by calling
     * [initialize].
     */
    private val initializationState: MutableState<InitState> = mutableStateOf(InitState.UNINITIALIZED)

    /**
     * Read-only view of the same state object, so callers observe changes but cannot write them.
     */
    val state: State<InitState> = initializationState

    private val initMutex = Mutex()

    var mapsVersion: String = "gmp_git_androidmapscompose_v6.10.0"
        private set

    /**
     * Initializes the Maps SDK if it has not already been initialized.
     */
    suspend fun initialize(context: Context) {
        // Unlocked fast path; the check repeats under the lock because two callers can both get
        // past this one.
        if (initializationState.value != InitState.UNINITIALIZED) {
            return
        }
        initMutex.withLock {
            if (initializationState.value != InitState.UNINITIALIZED) {
                return@initialize
            }
            // Only the caller that sets INITIALIZING goes on to the SDK calls; later callers
            // return at once without waiting for the outcome.
            initializationState.value = InitState.INITIALIZING
        }
        try {
            withContext(Dispatchers.Main) {
                // A result code of 0 signals success.
                val errorCode = f_2.a(context)
                // Zero leads to SUCCESS; any other code leads to FAILURE without throwing.
                if (errorCode == 0) {
                    e_2.a(
                        context,
                        mapsVersion,
                    )
                    initializationState.value = InitState.SUCCESS
                } else {
                    initializationState.value = InitState.FAILURE
                }
            }
        } catch (e: CancellationException) {
            // Reset so a later call can try again instead of staying stuck in INITIALIZING.
            initializationState.value = InitState.UNINITIALIZED
            throw e
        } catch (e: Exception) {
            Log.e("MapsInitializer", "Maps SDK initialization failed", e)
            // FAILURE blocks every later attempt, since only UNINITIALIZED lets initialize
            // proceed; the exception is still rethrown.
            initializationState.value = InitState.FAILURE
            throw e
        }
    }
}

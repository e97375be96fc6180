package app.maps

/**
 * initialize only proceeds from UNINITIALIZED. A FAILURE result is never retried.
 */
enum class InitState {
    /**
     * Uninitialized and not yet tried.
     */
    UNINITIALIZED,

    /**
     * The Maps SDK is initializing.
     */
    INITIALIZING,

    /**
     * The Maps SDK is initialized.
     */
    SUCCESS,

    /**
     * There was a failure during initialization.
     */
    FAILURE,
}

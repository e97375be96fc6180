package com.taltatia.zenrorix.mvvm

import androidx.annotation.StringRes

/**
 * A message a view model asks its screen to show.
 */
sealed class NotificationEvent {

    /**
     * A snackbar with the given text and, when both are set, an action with its label.
     */
    data class SnackbarEvent(
        val message: String,
        val actionLabel: String? = null,
        val action: (() -> Unit)? = null
    ) : NotificationEvent()

    data class SnackbarResourceEvent(
        @StringRes val message: Int,
        @StringRes val action: Int? = null,
        val actionCallback: (() -> Unit)? = null
    ) : NotificationEvent()

    data class ToastEvent(val message: String) : NotificationEvent()

    data class StyledToastEvent(val message: String) : NotificationEvent()
}

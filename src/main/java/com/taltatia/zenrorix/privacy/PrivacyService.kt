/*
 * Handles remarketing opt-in and opt-out intents on IntentService's worker thread, dispatching on
 * an integer task extra to the injected PrivacyViewModel.
 */
package com.taltatia.zenrorix.privacy

import android.app.IntentService
import android.content.Intent

import dagger.android.AndroidInjection

import javax.inject.Inject

private const val TAG = "PrivacyService"

class PrivacyService : IntentService(TAG) {

    @Inject lateinit var viewModel: PrivacyViewModel

    companion object {
        const val TASK_OPT_IN_REMARKETING = 0
        const val TASK_OPT_OUT_REMARKETING = 1

        const val PARAM_TASK_TYPE = "taskType"
    }

    init {
        // If the process dies mid-task, the system restarts the service and resends the intent.
        setIntentRedelivery(true)
    }

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onHandleIntent(intent: Intent?) {
        // A null intent or a missing extra yields -1, which matches no task, so nothing runs.
        when (intent?.getIntExtra(PARAM_TASK_TYPE, -1) ?: -1) {
            TASK_OPT_IN_REMARKETING -> viewModel.onOptInToRemarketingDeeplinkOpened()
            TASK_OPT_OUT_REMARKETING -> viewModel.onOptOutOfRemarketingDeeplinkOpened()
        }
    }
}

/*
 * Stores the tracking choice locally as an inverted "isOptedOut" flag, and the remarketing choice
 * remotely as a versioned record in an account dataset keyed by delivery channel and installation
 * or session id. The remarketing value is fetched once and cached in memory. setRemarketingOption
 * reads the cached value first, writes only when the choice differs, and updates the cache after
 * the remote write completes. The no-argument updateRemarketingOption clears the local opt-out
 * flag and opts in remotely.
 */
package com.taltatia.zenrorix.privacy

import android.content.Context

import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.settings.SettingsStorage
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.api.account.GlobalAccountApi
import com.taltatia.zenrorix.api.account.model.Record
import com.taltatia.zenrorix.api.account.request.DatasetApiRequest
import com.google.gson.JsonPrimitive

import io.reactivex.Completable
import io.reactivex.Single

class PrivacySettingsImpl(context: Context,
                          private val settingsStorage: SettingsStorage,
                          private val globalAccountApi: GlobalAccountApi,
                          private val installationManager: InstallationManager) : PrivacySettings {
    // Cached remote remarketing option, null until loaded or set
    private var _isOptedInToRemarketing: Boolean? = null

    /**
     * Read once at construction and passed as the first argument to every dataset call.
     */
    private val deliveryChannel = context.getString(R.string.delivery_channel)

    override fun isOptedInToRemarketing(): Single<Boolean> {
        if (_isOptedInToRemarketing != null) {
            // A cached value skips the network call; the cache lasts only as long as this
            // instance.
            return Single.just(_isOptedInToRemarketing!!)
        }

        return globalAccountApi.getDataset(deliveryChannel, installationManager.getInstallationOrSessionId(), REMARKETING_DATASET_NAME)
                .map { response ->
                    // Default to remarketing opted out when the dataset can't be found / hasn't been created on the remote yet
                    response.records?.firstOrNull {
                        // Only a record matching both name and current version counts, so a record
                        // stored under another version reads as opted out.
                        it.name == REMARKETING_RECORD_NAME && it.version == REMARKETING_CURRENT_VERSION
                    }?.value?.asBoolean ?: false
                }
                .doOnSuccess { _isOptedInToRemarketing = it }
    }

    override fun isOptedInToTracking(): Single<Boolean> {
        return Single.fromCallable {
            // A missing key defaults to not opted out, so tracking is on by default.
            !settingsStorage.readBooleanValue("isOptedOut", false)
        }
    }

    override fun setRemarketingOption(optedIn: Boolean): Completable {
        return isOptedInToRemarketing()
                .flatMapCompletable {
                    // For example, with true cached and optedIn true, this completes with no
                    // request; with optedIn false, it sends the update and then caches false.
                    if (it == optedIn) {
                        // No value change, do nothing and return
                        Completable.complete()
                    } else {
                        updateRemarketingOption(optedIn)
                                .doOnComplete {
                                    _isOptedInToRemarketing = optedIn
                                }
                    }
                }
    }

    override fun updateRemarketingOption(): Completable {
        // Runs when this method is called, not on subscribe. The cached remarketing value is set
        // once the remote write completes.
        settingsStorage.saveBooleanValue("isOptedOut", false)

        return updateRemarketingOption(true)
                .doOnComplete { _isOptedInToRemarketing = true }
    }

    override fun updateRemarketingOption(optedIn: Boolean): Completable {
        // Sends a single record tagged with the current version and does not touch the cache;
        // callers update it after completion.
        return globalAccountApi.updateDataset(
                deliveryChannel,
                installationManager.getInstallationOrSessionId(),
                REMARKETING_DATASET_NAME,
                DatasetApiRequest(
                        name = REMARKETING_DATASET_NAME,
                        records = listOf(Record(
                                name = REMARKETING_RECORD_NAME,
                                version = REMARKETING_CURRENT_VERSION,
                                value = JsonPrimitive(optedIn)
                        ))
                )
        )
    }

    override fun setTrackingOption(optedIn: Boolean): Completable {
        return Completable.fromCallable {
            // Invert optedIn to store the 'is opted out' state
            settingsStorage.saveBooleanValue("isOptedOut", !optedIn)
        }
    }

    companion object {
        private const val REMARKETING_DATASET_NAME = "marketingPreferences"
        private const val REMARKETING_RECORD_NAME = "allowRemarketing"
        /**
         * Changing this value causes the read path to ignore records stored under the old version.
         */
        private const val REMARKETING_CURRENT_VERSION = "1.0"
    }
}

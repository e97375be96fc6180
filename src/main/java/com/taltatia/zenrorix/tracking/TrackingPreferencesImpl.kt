/*
 * Stores tracking state in a private SharedPreferences file and exposes it through RxJava: the
 * opt-out flag, the install referrer, the install time and whether the install was tracked. The
 * constructor starts loading the file on the io scheduler and pushes it into a BehaviorSubject.
 * Every read and write goes through that subject, so each one waits until loading has finished and
 * then works on the same SharedPreferences instance. Reads return Singles of the first emitted
 * value. Writes subscribe at once and report their errors through Hipster.
 */
package com.taltatia.zenrorix.tracking

import android.content.Context
import android.content.SharedPreferences
import android.text.format.DateUtils
import com.taltatia.common.log.Hipster
import com.taltatia.common.settings.SettingsStorage
import com.taltatia.zenrorix.rx.SchedulersProvider
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

/**
 * This class is responsible for reading and writing from/to SharedPreferences.
 *
 * The [SharedPreferences] are loaded on an [SchedulersProvider.io] scheduler and all writes are
 * subscribed on that scheduler as well.
 */
internal class TrackingPreferencesImpl(context: Context,
                                       private val settingsStorage: SettingsStorage,
                                       private val schedulersProvider: SchedulersProvider) : TrackingPreferences {

    companion object {
        private const val SHARED_PREFERENCES_NAME = "tracking_preferences"
        const val PREFS_KEY_OPTED_OUT = "isOptedOut"

        const val PREF_KEY_INSTALL_REFERRER = "install referrer"
        const val PREF_KEY_INSTALL_NEW_IDENTIFIER = "is_new_install"
        const val PREF_INSTALL_TRACKED = "tracked"
        const val PREF_KEY_INSTALL_TIME = "install_time"
        const val PREF_NEW_INSTALLATION = "newInstallation"
    }

    /**
     * Emits the tracking [SharedPreferences] once they have been loaded on the io scheduler.
     */
    private val sharedPreferencesObservable = BehaviorSubject.create<SharedPreferences>()

    /**
     * If loading fails, only the error is logged and the subject never emits, so reads and writes
     * waiting on it get no value.
     */
    init {
        Single.fromCallable {
            context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        }.subscribeOn(schedulersProvider.io())
                .subscribe({ preferences ->
                    sharedPreferencesObservable.onNext(preferences)
                }) {
                    Hipster.e(it, "Could not load shared preferences. What the Fun?!").send()
                }
    }

    override fun getInstallReferrerObservable(): Single<String> =
            sharedPreferencesObservable
                .firstOrError()
                .map { it.getString(PREF_KEY_INSTALL_REFERRER, "") }

    /**
     * A missing key yields false, the same as a stored false; only a stored true gives true.
     */
    override fun isInstallTrackedObservable(): Single<Boolean> {
        return sharedPreferencesObservable
                .firstOrError()
                .map { it.takeIf { it.contains(PREF_INSTALL_TRACKED) }
                        ?.getBoolean(PREF_INSTALL_TRACKED, false)
                        ?: false }
    }

    /**
     * A missing key counts as not opted out.
     */
    override fun isOptedOut(): Single<Boolean> {
        return sharedPreferencesObservable.
                map { it.getBoolean(PREFS_KEY_OPTED_OUT, false) }
                .firstOrError()
    }

    /**
     * The install time is in whole seconds: 5_432 ms gives 5, because Long division drops the
     * remainder.
     */
    override fun setNewInstall(referrer: String?) = setNewInstall(referrer, System.currentTimeMillis() / DateUtils.SECOND_IN_MILLIS)

    /**
     * Keeps any referrer stored earlier and takes the current time as the install time.
     */
    override fun setNewInstall() = setNewInstall(null)

    /**
     * Like setNewInstall(referrer), with the install time given in seconds (the install referrer's
     * install begin time).
     */
    override fun setNewInstall(referrer: String?, installTimeSeconds: Long) {
        sharedPreferencesObservable
                .subscribeOn(schedulersProvider.io())
                .subscribe({ preferences ->
                    val tracked = isInstallTrackedObservable().blockingGet()
                    // All keys go into one editor and one apply(), which updates the in-memory
                    // values at once and writes to disk in the background.
                    preferences.edit().apply {
                        if (tracked == null) putBoolean(PREF_INSTALL_TRACKED, false)
                        // A null referrer leaves any earlier referrer in place, while the install
                        // time on the next line is overwritten on every call.
                        if(referrer != null) putString(PREF_KEY_INSTALL_REFERRER, referrer)
                        putLong(PREF_KEY_INSTALL_TIME, installTimeSeconds)
                        apply()
                    }
                }) {
                    Hipster.e(it, "Could not save new install").send()
                }
    }

    /**
     * After this write, isInstallTrackedObservable() gives true.
     */
    override fun setInstallTracked() {
        sharedPreferencesObservable
                .subscribeOn(schedulersProvider.io())
                .subscribe({
                    it.edit()
                            .putBoolean(PREF_INSTALL_TRACKED, true)
                            .apply()
                }) {
                    Hipster.e(it, "Could not track new install").send()
                }
    }

    /**
     * firstOrError makes this a single write against the loaded preferences, and the subscription
     * ends after it.
     */
    override fun setOptedOut(optOut: Boolean) {
        sharedPreferencesObservable
                .firstOrError()
                .subscribeOn(schedulersProvider.io())
                .subscribe({
                    it.edit()
                            .putBoolean(PREFS_KEY_OPTED_OUT, optOut)
                            .apply()
                }) {
                    Hipster.e(it, "Could set opted out or not").send()
                }
    }

}

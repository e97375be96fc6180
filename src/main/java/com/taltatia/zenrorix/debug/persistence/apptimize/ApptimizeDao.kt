/*
 * Keeps debug on/off switches for a fixed set of flag names in a private preferences file, storing
 * one JSON-encoded ApptimizeModel under each flag's key. Construction seeds each missing flag as
 * disabled and registers a change listener. After that, any write, such as update toggling a flag,
 * republishes the full flag list through the LiveData from getFollowStatus. isFeatureFlagOn
 * decodes the stored entry for one name, and getInstance hands out one shared instance built on
 * the first call.
 */
package com.taltatia.zenrorix.debug.persistence.apptimize

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson

/**
 * Data Access Object for the Apptimize debug feature flags, stored in SharedPreferences.
 */
class ApptimizeDao(private val db: SharedPreferences) {
    /**
     * Stays empty until the first preference change, because the listener is its only writer.
     */
    private val followStatus = MutableLiveData<List<ApptimizeModel>>()
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly, so a local
     * lambda could be collected and stop firing.
     */
    private val listener = object : SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
            followStatus.value = getListOfFeatures()
        }
    }

    fun getListener(): SharedPreferences.OnSharedPreferenceChangeListener {
        return listener
    }

    init {
        // Adds a disabled model only for flags not yet stored, so values already toggled in
        // earlier runs are kept.
        apptimizeFlags.forEach {
            if (!contains(it)) {
                insertApptimizeModel(it)
            }
        }

        db.registerOnSharedPreferenceChangeListener(listener)
    }

    fun getListOfFeatures(): List<ApptimizeModel> {
        // Results follow the set's declaration order and skip unstored keys; the getString default
        // only applies if a key disappears between the check and the read.
        return apptimizeFlags
            .filter { contains(it) }
            .map { Gson().fromJson(getString(it, Gson().toJson(ApptimizeModel(it))), ApptimizeModel::class.java) }
    }

    fun getFollowStatus(): LiveData<List<ApptimizeModel>> {
        return followStatus
    }

    /**
     * Writes the opposite of the passed state, so a model with enable=false is stored as enabled;
     * the caller's object is left unchanged.
     */
    fun update(clicked: ApptimizeModel) = db.edit().putString((clicked.key), Gson().toJson(clicked.copy(enable = !clicked.enable))).apply()

    private fun insertApptimizeModel(feature: String) = db.edit().putString(feature, Gson().toJson(ApptimizeModel(feature))).apply()
    private fun contains(key: String?) = key != null && db.contains(key)
    private fun getString(key: String, defValue: String) = db.getString(key, defValue)

    fun isFeatureFlagOn(flagName: String): Boolean {
        return if (contains(flagName)) {
            val apptimizeModel =
                getListOfFeatures()
                    .firstOrNull { it.key == flagName }
            // A missing entry gives null, which is not equal to true, so the result is false.
            apptimizeModel?.enable == true
        } else {
            false
        }
    }

    companion object {
        private const val DB_NAME = "APPTIMIZE_DEBUG_DB"
        private val apptimizeFlags = setOf(
            "SIOTestParticipant",
            "feature_premium_experience_enabled",
            "feature_flag_interest_picker",
            "android_feature_shelf_placements_enabled",
            "feature_offer_suggestions_enabled",
            "feature_kraken_batch_events_disabled",
            "android_feature_last_page_placements_enabled",
            "android_feature_brochure_search_query_placements_enabled",
            "android_feature_shopping_planner_search_suggestions_placements_enabled",
            "android_feature_sector_screen_placements_enabled",
            "android_feature_shopping_planner_offer_search_placements_enabled",
            "android_feature_offer_search_placements_enabled",
            "android_feature_seasonal_shelf_placements_enabled",
            "android_feature_shopping_planner_offer_carousel_placements_enabled",
            "android_feature_brochure_viewer_premium_panel_offers_placements_enabled",
            "android_feature_brochure_viewer_premium_panel_brochures_placements_enabled",
            "android_feature_shopping_planner_brochure_search_placements_enabled",
            "here_maps",
            "hide_manufacturer_brochures_in_retailer_favorites",
            "feature_brochure_impression_tracking_disabled",
            "apptimize_works",
            "feature_3rd_party_poc",
            "android_feature_brochure_metadata_enabled",
            "android_feature_themed_shelf_placements_enabled",
            "android_feature_use_google_places_taltatia_key",
            "android_feature_seasonality_enabled"
        )

        // For Singleton instantiation
        @Volatile
        private var instance: ApptimizeDao? = null

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second check inside synchronized keeps two threads from each building one.
         */
        @JvmStatic
        fun getInstance(context: Context) =
            instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }

        private fun buildDatabase(context: Context): ApptimizeDao {
            val db = context.getSharedPreferences(
                DB_NAME,
                Context.MODE_PRIVATE
            )
            return ApptimizeDao(db)

        }
    }
}

/*
 * Stores experiment rows in a Room database built once per instance in the constructor. Reads are
 * wrapped in a Single, while insert and update run at once on the caller's thread.
 */
package com.taltatia.zenrorix.abtest

import android.content.Context

import androidx.room.Room

import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.utils.TestUtils

import io.reactivex.Single

@ApplicationScope
class ExperimentsHistoryRepositoryImpl(context: Context) : ExperimentsHistoryRepository {
    private val db: ExperimentsHistory

    init {
        val builder = Room.databaseBuilder(context, ExperimentsHistory::class.java, DATABASE_NAME)
        // Under JUnit mode, main-thread queries are allowed so tests can call the DAO directly;
        // otherwise Room rejects main-thread access.
        if (TestUtils.isJunitMode()) {
            builder.allowMainThreadQueries()
        }
        db = builder.build()
    }

    /**
     * Single.fromCallable runs the query when the Single is subscribed, on the subscribing
     * thread.
     */
    override fun getExperiments(provider: String): Single<List<ExperimentEntity>> =
            Single.fromCallable { db.experimentDao().getExperimentsFor(provider) }

    /**
     * Runs synchronously, so outside JUnit mode it must not be called on the main thread.
     */
    override fun insert(experimentEntity: ExperimentEntity) {
        db.experimentDao().insert(experimentEntity)
    }

    override fun update(experimentEntity: ExperimentEntity) {
        db.experimentDao().update(experimentEntity)
    }

    companion object {
        private const val DATABASE_NAME = "experiments"
    }
}
